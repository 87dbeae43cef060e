/*
 * Continuation for ShizukuBatteryReader.runSuspended: l stores the value it is resumed with in
 * result, sets the sign bit of label so label turns negative, and calls runSuspended again with
 * itself.
 */
package com.garnofen.batteryhealth.shizuku;

public final class ManagerContinuation extends z1.c_2 {

    public ShizukuBatteryReader managerRef;

    public Object result;

    public int label;

    public final ShizukuBatteryReader manager;

    public ManagerContinuation(ShizukuBatteryReader shizukuBatteryReader, z1.c_2 completion) {
        super(completion);
        this.manager = shizukuBatteryReader;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShizukuBatteryReader.runSuspended(this.manager, this);
    }
}
