/*
 * The privileged read that BatteryReadTask runs on the IO dispatcher: the completion of
 * ShizukuBatteryReader.runSuspended. invokeSuspend starts the read with this continuation, and once
 * the read resumes it, hands on the Samsung details (or null) it was resumed with.
 */
package com.garnofen.batteryhealth.shizuku;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatteryReadCoroutine extends ContinuationImpl {
    public final ShizukuBatteryReader reader;

    public int label;

    public BatteryReadCoroutine(ShizukuBatteryReader reader) {
        this(reader, null);
    }

    public BatteryReadCoroutine(ShizukuBatteryReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            this.label = 1;
            return ShizukuBatteryReader.runSuspended(this.reader, this);
        }
        W.v_2.throwOnFailure(result);
        return result;
    }
}
