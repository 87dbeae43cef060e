/* Stand-in for Shizuku's user-service connection record: the app's ServiceConnections for one service. */
package Y1;

import android.content.ServiceConnection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class i_2 {
    public final Set<ServiceConnection> a = new CopyOnWriteArraySet<>();
    public final f_2 b;

    public i_2(f_2 args) {
        this.b = args;
    }
}
