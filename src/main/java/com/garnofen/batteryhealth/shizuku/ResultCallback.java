/*
 * Handles a permission result for the reader, ignoring results that carry any other request code.
 * For a matching code it records the denial, sends the recomputed status, then resumes and clears
 * any pending permission wait.
 */
package com.garnofen.batteryhealth.shizuku;

import battery.ShizukuStatus;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResultCallback implements Y1.PermissionResultListener {

    public final ShizukuBatteryReader manager;

    public ResultCallback(ShizukuBatteryReader shizukuBatteryReader) {
        this.manager = shizukuBatteryReader;
    }

    public final void onResult(int requestCode, int grantResult) {
        ShizukuBatteryReader shizukuBatteryReader = this.manager;
        if (requestCode == shizukuBatteryReader.permissionRequestCode) {
            AtomicBoolean permissionDenied = shizukuBatteryReader.permissionDenied;
            // 0 counts as granted and any other value as denied; for a grantResult of -1,
            // permissionDenied becomes true and the waiter receives false.
            permissionDenied.set(grantResult != 0);
            MutableStateFlow statusFlow = shizukuBatteryReader.statusFlow;
            ShizukuStatus shizukuStatusCurrentStatus = shizukuBatteryReader.currentStatus();
            statusFlow.getClass();
            statusFlow.setValue(shizukuStatusCurrentStatus);
            CancellableContinuation permissionContinuation = shizukuBatteryReader.permissionContinuation;
            if (permissionContinuation != null) {
                permissionContinuation.resumeWith(Boolean.valueOf(grantResult == 0));
            }
            shizukuBatteryReader.permissionContinuation = null;
        }
    }
}
