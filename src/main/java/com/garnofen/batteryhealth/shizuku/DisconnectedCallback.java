/*
 * Runs when the reader's Shizuku binder goes away: it clears binderAlive, which also stops
 * MainActivity.onStop from calling g_2.h, and sends the recomputed status to statusFlow.
 * permissionDenied is left as it was until the next connect resets it.
 */
package com.garnofen.batteryhealth.shizuku;

import battery.ShizukuStatus;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DisconnectedCallback implements Y1.BinderDeadListener {

    public final ShizukuBatteryReader manager;

    public DisconnectedCallback(ShizukuBatteryReader shizukuBatteryReader) {
        this.manager = shizukuBatteryReader;
    }

    public final void onDisconnected() {
        ShizukuBatteryReader shizukuBatteryReader = this.manager;
        shizukuBatteryReader.binderAlive.set(false);
        ShizukuStatus shizukuStatusCurrentStatus = shizukuBatteryReader.currentStatus();
        MutableStateFlow statusFlow = shizukuBatteryReader.statusFlow;
        statusFlow.getClass();
        statusFlow.setValue(shizukuStatusCurrentStatus);
    }
}
