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
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(IPrivilegedBatteryService.DESCRIPTOR);
            // Code 2 and the token must match TRANSACTION_readBatteryDetails and DESCRIPTOR in the
            // Stub; readException rethrows any exception the remote side reported before the flag
            // int is read.
            this.remote.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            Bundle bundle = parcelObtain2.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcelObtain2) : null;
            parcelObtain2.recycle();
            parcelObtain.recycle();
            return bundle;
        } catch (Throwable th) {
            parcelObtain2.recycle();
            parcelObtain.recycle();
            throw th;
        }
    }

    @Override
    public final void destroy() {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken(IPrivilegedBatteryService.DESCRIPTOR);
                // Flags 0 makes this a call that waits for a reply; because the service's
                // destroy() exits its process, the transaction can end in an error, which is
                // rethrown below.
                this.remote.transact(16777115, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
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
