/* Stand-in for Shizuku's static client API under the short name the code uses; StandInServer is the server behind it. */
package Y1;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.ArrayList;

public final class g_2 {
    /** The server binder, or null when the server is not running. */
    public static volatile IBinder a;
    /** Whether the binder has been received. */
    public static volatile boolean f;
    /** Binder-received, binder-dead and permission-result listener holders; all guarded by i. */
    public static final ArrayList<e_2> i = new ArrayList<>(), j = new ArrayList<>(), k = new ArrayList<>();
    public static Handler l = new Handler(Looper.getMainLooper());

    /** checkSelfPermission: 0 when granted, -1 otherwise. */
    public static int c() {
        e();
        return StandInServer.granted ? 0 : -1;
    }

    /** shouldShowRequestPermissionRationale: true once the user denied for good. */
    public static boolean g() {
        e();
        return !StandInServer.granted && StandInServer.deniedForGood;
    }

    /** requireService. */
    public static X1.a_2 e() {
        IBinder binder = a;
        if (binder == null) throw new IllegalStateException("binder haven't been received");
        return (X1.a_2) binder;
    }

    /** Unbinds the user service: ends its process and drops its connection record. */
    public static void h(f_2 args) {
        String className = args.c.getClassName();
        StandInServer.endProcess(className);
        j_2.a.remove(className);
    }
}
