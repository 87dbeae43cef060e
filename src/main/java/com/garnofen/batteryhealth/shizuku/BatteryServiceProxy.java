/*
 * Packs calls to IPrivilegedBatteryService into Binder transactions on the binder that
 * Stub.asInterface stores in remote, and unpacks the replies in the order the Stub writes them.
 * remote must be set before any call, and asBinder just returns it.
 */
package com.garnofen.batteryhealth.shizuku;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BatteryServiceProxy implements IPrivilegedBatteryService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final Bundle readBatteryDetails() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(IPrivilegedBatteryService.DESCRIPTOR);
            // readException rethrows any exception the remote side reported before the flag int
            // is read.
            this.remote.transact(IPrivilegedBatteryService.Stub.TRANSACTION_readBatteryDetails, data, reply, 0);
            reply.readException();
            Bundle bundle = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            reply.recycle();
            data.recycle();
            return bundle;
        } catch (Throwable th) {
            reply.recycle();
            data.recycle();
            throw th;
        }
    }

    @Override
    public final void destroy() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(IPrivilegedBatteryService.DESCRIPTOR);
                // Flags 0 makes this a call that waits for a reply; because the service's
                // destroy() exits its process, the transaction can end in an error, which is
                // rethrown below.
                this.remote.transact(IPrivilegedBatteryService.Stub.TRANSACTION_destroy, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw never completes; it only gives the catch
            // block a statement that ends it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception that destroy() does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
