/*
 * Continuation for ShizukuBatteryReader.runSuspended: invokeSuspend stores the value it is resumed
 * with in result, sets the sign bit of label so label turns negative, and calls runSuspended again
 * with itself.
 */
package com.garnofen.batteryhealth.shizuku;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerContinuation extends ContinuationImpl {

    public ShizukuBatteryReader managerRef;

    public Object result;

    public int label;

    public final ShizukuBatteryReader manager;

    public ManagerContinuation(ShizukuBatteryReader shizukuBatteryReader, Continuation completion) {
        super(completion);
        this.manager = shizukuBatteryReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShizukuBatteryReader.runSuspended(this.manager, this);
    }
}
