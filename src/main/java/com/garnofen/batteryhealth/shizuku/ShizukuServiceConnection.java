/*
 * Receives the bind result for the privileged service and hands it to the reader. A connected
 * binder is turned into the local object or a proxy by Stub.asInterface and stored as service. The
 * pending bind wait is resumed with true if that gave a service and false otherwise, then cleared.
 */
package com.garnofen.batteryhealth.shizuku;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlinx.coroutines.CancellableContinuation;

public final class ShizukuServiceConnection implements ServiceConnection {

    public final ShizukuBatteryReader manager;

    public ShizukuServiceConnection(ShizukuBatteryReader shizukuBatteryReader) {
        this.manager = shizukuBatteryReader;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ShizukuBatteryReader shizukuBatteryReader = this.manager;
        shizukuBatteryReader.service = IPrivilegedBatteryService.Stub.asInterface(iBinder);
        CancellableContinuation bindContinuation = shizukuBatteryReader.bindContinuation;
        if (bindContinuation != null) {
            bindContinuation.resumeWith(Boolean.valueOf(shizukuBatteryReader.service != null));
        }
        shizukuBatteryReader.bindContinuation = null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only the service reference is cleared here; binderAlive and any pending bindContinuation
        // are left to the other callbacks and to onStop.
        this.manager.service = null;
    }
}
