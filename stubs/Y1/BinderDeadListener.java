/* Stand-in for Shizuku's binder-dead listener. */
package Y1;

public interface BinderDeadListener {
    void onDisconnected();
}
