/* Stand-in for Shizuku's binder-received listener. */
package Y1;

public interface BinderReceivedListener {
    void onConnected();
}
