/*
 * Drops one of the reader's pending continuations when invoked, so a later permission result or
 * service connection finds nothing to resume; h always returns t1.m_2.a.
 */
package com.garnofen.batteryhealth.shizuku;

import t1.m_2;

public final class ClearReferenceCallback implements F1.c_2 {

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
    public final Object h(Object obj) {
        switch (this.which) {
            case 0:
                this.manager.bindContinuation = null;
                return m_2.a;
            default:
                this.manager.permissionContinuation = null;
                return m_2.a;
        }
    }
}
