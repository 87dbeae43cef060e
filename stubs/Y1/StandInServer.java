/* Stand-in for the Shizuku server: running or not, the permission and the prompt's answer, the bind mode, and user services in stand-in processes. */
package Y1;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

public final class StandInServer extends Binder implements X1.a_2 {
    public enum Answer { GRANTED, DENIED, DENIED_FOR_GOOD }

    /** CONNECT: the user service connects; FAIL: a(...) throws RemoteException; NEVER: it never connects. */
    public enum BindMode { CONNECT, FAIL, NEVER }

    public static volatile boolean granted, deniedForGood;
    public static volatile Answer answer = Answer.GRANTED;
    public static volatile BindMode bindMode = BindMode.CONNECT;
    static volatile Context context;
    static final Map<String, StandInProcess> processes = new ConcurrentHashMap<>();

    /** Starts the server: its binder reaches g_2 and the binder-received listeners (on the main thread). */
    public static void start(Context appContext) {
        context = appContext;
        g_2.a = new StandInServer();
        g_2.f = true;
        post(g_2.i, l -> ((BinderReceivedListener) l).onConnected());
    }

    /** Stops the server (its binder dies): user-service processes end and the binder-dead listeners run. */
    public static void stop() {
        if (g_2.a == null) return;
        g_2.a = null;
        g_2.f = false;
        for (String name : processes.keySet()) endProcess(name);
        post(g_2.j, l -> ((BinderDeadListener) l).onDisconnected());
    }

    /** Back to a fresh state for the next test: not running, not granted, no listeners, records or processes. */
    public static void reset() {
        g_2.a = null;
        g_2.f = false;
        for (String name : processes.keySet()) endProcess(name);
        synchronized (g_2.i) {
            g_2.i.clear();
            g_2.j.clear();
            g_2.k.clear();
        }
        j_2.a.clear();
        g_2.l = new Handler(Looper.getMainLooper());
        granted = deniedForGood = false;
        answer = Answer.GRANTED;
        bindMode = BindMode.CONNECT;
        context = null;
    }

    static void endProcess(String className) {
        StandInProcess process = processes.remove(className);
        if (process != null) process.end();
    }

    private static void post(ArrayList<e_2> list, Consumer<Object> call) {
        ArrayList<e_2> holders;
        synchronized (g_2.i) {
            holders = new ArrayList<>(list);
        }
        for (e_2 holder : holders) g_2.l.post(() -> call.accept(holder.a));
    }

    @Override
    public void d(int requestCode) {
        Answer given = answer;
        granted = given == Answer.GRANTED;
        if (given == Answer.DENIED_FOR_GOOD) deniedForGood = true;
        int result = granted ? 0 : -1;
        post(g_2.k, l -> ((PermissionResultListener) l).onResult(requestCode, result));
    }

    @Override
    public void a(i_2 record, Bundle args) throws RemoteException {
        if (bindMode == BindMode.FAIL) throw new RemoteException("the user service could not be added");
        ComponentName component = args.getParcelable("component", ComponentName.class);
        if (bindMode == BindMode.NEVER) return;
        StandInProcess process = processes.compute(component.getClassName(),
                (name, old) -> old == null || old.dead ? new StandInProcess(context, component, args.getString("suffix")) : old);
        // Waits for the service to be created on the process thread; the app hears of it on the main thread.
        try {
            process.thread.submit(() -> {
                if (!process.dead) g_2.l.post(() -> {
                    for (ServiceConnection connection : record.a) connection.onServiceConnected(component, process);
                });
            }).get();
        } catch (InterruptedException | ExecutionException | CancellationException e) {
            // the process ended before it started: it never connects
        }
    }
}
