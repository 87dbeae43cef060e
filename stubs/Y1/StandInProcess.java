/* Stand-in for a user-service process started by the Shizuku server: one thread runs the service, and this binder carries each call there as a Parcel. */
package Y1;

import android.content.ComponentName;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.ShellCallback;
import android.util.Log;
import java.io.FileDescriptor;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

final class StandInProcess implements IBinder {
    /** Shizuku's destroy transaction: it ends the process instead of reaching the service. */
    static final int DESTROY = 16777115;
    final ExecutorService thread;
    volatile IBinder service;
    volatile boolean dead;

    StandInProcess(Context context, ComponentName component, String suffix) {
        thread = Executors.newSingleThreadExecutor(r -> new Thread(r, component.getPackageName() + ":" + suffix));
        thread.execute(() -> {
            try {
                Context packageContext = context.createPackageContext(component.getPackageName(),
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                Class<?> type = packageContext.getClassLoader().loadClass(component.getClassName());
                Object instance;
                try {
                    instance = type.getConstructor(Context.class).newInstance(packageContext);
                } catch (NoSuchMethodException e) {
                    instance = type.getConstructor().newInstance();
                }
                service = (IBinder) instance;
            } catch (Exception e) {
                Log.e("StandInProcess", "user service failed to start", e);
                end();
            }
        });
    }

    void end() {
        dead = true;
        for (Runnable pending : thread.shutdownNow()) ((Future<?>) pending).cancel(false);
    }

    @Override
    public boolean transact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == DESTROY) end();
        if (dead) throw new DeadObjectException();
        byte[] in = data.marshall();
        byte[] out;
        try {
            // Every call waits for the service thread to finish, even with FLAG_ONEWAY set in
            // flags, unlike a real binder proxy, which returns at once from a oneway call.
            out = thread.submit(() -> {
                Parcel d = Parcel.obtain(), r = Parcel.obtain();
                try {
                    d.unmarshall(in, 0, in.length);
                    d.setDataPosition(0);
                    return service.transact(code, d, r, flags) ? r.marshall() : null;
                } finally {
                    d.recycle();
                    r.recycle();
                }
            }).get();
        } catch (RejectedExecutionException | InterruptedException | CancellationException e) {
            throw new DeadObjectException();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RemoteException) throw (RemoteException) e.getCause();
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        }
        if (out != null && reply != null) {
            reply.unmarshall(out, 0, out.length);
            reply.setDataPosition(0);
        }
        return out != null;
    }

    @Override
    public String getInterfaceDescriptor() throws RemoteException {
        if (dead) throw new DeadObjectException();
        return service.getInterfaceDescriptor();
    }

    @Override
    public boolean pingBinder() {
        return !dead;
    }

    @Override
    public boolean isBinderAlive() {
        return !dead;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return null;
    }

    /**
     * Nothing is written to fd, unlike a real binder proxy, which passes the dump on to the remote
     * service.
     */
    @Override
    public void dump(FileDescriptor fd, String[] args) {
    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) {
    }

    @Override
    public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args, ShellCallback callback, ResultReceiver receiver) {
    }

    /**
     * Recipients are neither kept nor called, so end() notifies no one, unlike a real remote
     * binder, whose death recipients get binderDied once its process dies.
     */
    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return true;
    }
}
