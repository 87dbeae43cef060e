/*
 * Binder contract between the app and the privileged battery service. The Stub unpacks incoming
 * transactions and calls the implementation, while asInterface gives callers either the local
 * object or a BatteryServiceProxy that packs the same calls. Both sides must agree on the
 * transaction codes, the interface token and the reply layout.
 */
package com.garnofen.batteryhealth.shizuku;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IPrivilegedBatteryService extends IInterface {
    public static final String DESCRIPTOR = "com.garnofen.batteryhealth.shizuku.IPrivilegedBatteryService";

    void destroy();

    Bundle readBatteryDetails() throws RemoteException;

    abstract class Stub extends android.os.Binder implements IPrivilegedBatteryService {
        /**
         * Both codes must match the numbers BatteryServiceProxy passes to transact; each lies
         * within 1..16777215, so onTransact checks the interface token for it.
         */
        static final int TRANSACTION_destroy = 16777115;
        static final int TRANSACTION_readBatteryDetails = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPrivilegedBatteryService asInterface(IBinder binder) {
            // A null binder yields null, which ShizukuServiceConnection reports as a failed bind;
            // a binder from this process returns the local object, so calls skip parceling.
            if (binder == null) return null;
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IPrivilegedBatteryService) {
                return (IPrivilegedBatteryService) iInterface;
            }
            BatteryServiceProxy remote = new BatteryServiceProxy();
            remote.remote = binder;
            return remote;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes in the call range must carry the token the proxy writes with
            // writeInterfaceToken; INTERFACE_TRANSACTION lies outside that range and gets the
            // descriptor without a check.
            if (code >= 1 && code <= 16777215)
                data.enforceInterface(DESCRIPTOR);
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_readBatteryDetails) {
                Bundle bundle = readBatteryDetails();
                reply.writeNoException();
                // The reply is the no-exception header, then 1 followed by the Bundle, or 0 for
                // null; the proxy reads it back in that same order.
                if (bundle != null) {
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            if (code == TRANSACTION_destroy) {
                destroy();
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
