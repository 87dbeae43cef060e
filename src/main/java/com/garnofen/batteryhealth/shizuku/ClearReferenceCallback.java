/*
 * Drops one of the reader's pending continuations when invoked, so a later permission result or
 * service connection finds nothing to resume; invoke always returns Unit.INSTANCE.
 */
package com.garnofen.batteryhealth.shizuku;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearReferenceCallback implements Function1 {

    /**
     * 0 selects bindContinuation; every other value, not only 1, selects permissionContinuation.
     */
    public final int which;

    public final ShizukuBatteryReader manager;

    public ClearReferenceCallback(ShizukuBatteryReader shizukuBatteryReader, int i) {
        this.which = i;
        this.manager = shizukuBatteryReader;
    }

    // Drops the pending bind (0) or permission (other) continuation
    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                this.manager.bindContinuation = null;
                return Unit.INSTANCE;
            default:
                this.manager.permissionContinuation = null;
                return Unit.INSTANCE;
        }
    }
}
