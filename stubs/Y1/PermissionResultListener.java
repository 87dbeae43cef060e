/* Stand-in for Shizuku's permission-result listener. */
package Y1;

public interface PermissionResultListener {
    void onResult(int requestCode, int grantResult);
}
