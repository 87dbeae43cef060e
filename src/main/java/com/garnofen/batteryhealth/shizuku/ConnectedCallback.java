/*
 * Runs when the reader's Shizuku binder becomes available: it marks the binder alive, clears any
 * earlier permission denial, and sends the recomputed currentStatus to statusFlow. The flags are
 * set before currentStatus is read, so the status reflects them.
 */
package com.garnofen.batteryhealth.shizuku;

import battery.ShizukuStatus;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConnectedCallback implements Y1.BinderReceivedListener {

    public final ShizukuBatteryReader manager;

    public ConnectedCallback(ShizukuBatteryReader shizukuBatteryReader) {
        this.manager = shizukuBatteryReader;
    }

    public final void onConnected() {
        ShizukuBatteryReader shizukuBatteryReader = this.manager;
        shizukuBatteryReader.binderAlive.set(true);
        shizukuBatteryReader.permissionDenied.set(false);
        ShizukuStatus shizukuStatusCurrentStatus = shizukuBatteryReader.currentStatus();
        MutableStateFlow statusFlow = shizukuBatteryReader.statusFlow;
        statusFlow.getClass();
        statusFlow.setValue(shizukuStatusCurrentStatus);
    }
}
