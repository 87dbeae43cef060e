/*
 * Immutable record of one battery reading. It holds the general battery figures, cycle-count data
 * with its label and source, Samsung-specific figures, the Shizuku status, the raw text details
 * and the refresh time. Boxed fields may be null when a value wasn't obtained. equals, hashCode
 * and toString cover every field in declaration order, so two snapshots that differ only in
 * refreshedAtMillis are unequal.
 */
package battery;

import kotlin.jvm.internal.Intrinsics;

public final class BatterySnapshot {
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts a null as 0. The same
     * holds for every boxed field below.
     */
    public final Integer levelPercent;
    public final String statusLabel;
    public final String healthLabel;
    public final Double temperatureCelsius;
    public final Double voltageVolts;
    public final Double chargeCounterMah;
    public final Integer cycleCount;
    /**
     * hashCode dereferences this field, cycleCountSource, shizukuStatus and rawDetails directly,
     * so a snapshot must hold non-null values for them before it can be hashed.
     */
    public final String cycleCountLabel;
    public final String cycleCountSource;
    public final Integer samsungAsocPercent;
    public final Long samsungUsageRaw;
    public final Double samsungEstimatedCycles;
    public final Double samsungBsohPercent;
    public final String samsungFirstUseDate;
    public final ShizukuStatus shizukuStatus;
    public final RawDetails rawDetails;
    /**
     * Compared with == and hashed with Long.hashCode, so it takes part in equality like every
     * other field.
     */
    public final long refreshedAtMillis;

    public BatterySnapshot(Integer levelPercent, String statusLabel, String healthLabel, Double temperatureCelsius, Double voltageVolts,
                           Double chargeCounterMah, Integer cycleCount, String cycleCountLabel, String cycleCountSource, Integer samsungAsocPercent,
                           Long samsungUsageRaw, Double samsungEstimatedCycles, Double samsungBsohPercent, String samsungFirstUseDate,
                           ShizukuStatus shizukuStatus, RawDetails rawDetails, long refreshedAtMillis) {
        // shizukuStatus is the only argument checked here; a null throws at once, while every
        // other reference argument is accepted as given.
        Intrinsics.checkNotNullParameter(shizukuStatus, "shizukuStatus");
        this.levelPercent = levelPercent;
        this.statusLabel = statusLabel;
        this.healthLabel = healthLabel;
        this.temperatureCelsius = temperatureCelsius;
        this.voltageVolts = voltageVolts;
        this.chargeCounterMah = chargeCounterMah;
        this.cycleCount = cycleCount;
        this.cycleCountLabel = cycleCountLabel;
        this.cycleCountSource = cycleCountSource;
        this.samsungAsocPercent = samsungAsocPercent;
        this.samsungUsageRaw = samsungUsageRaw;
        this.samsungEstimatedCycles = samsungEstimatedCycles;
        this.samsungBsohPercent = samsungBsohPercent;
        this.samsungFirstUseDate = samsungFirstUseDate;
        this.shizukuStatus = shizukuStatus;
        this.rawDetails = rawDetails;
        this.refreshedAtMillis = refreshedAtMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatterySnapshot)) {
            return false;
        }
        BatterySnapshot batterySnapshot = (BatterySnapshot) obj;
        // Intrinsics.areEqual compares null-safely, and evaluation stops at the first field that
        // differs.
        return Intrinsics.areEqual(this.levelPercent, batterySnapshot.levelPercent) && Intrinsics.areEqual(this.statusLabel, batterySnapshot.statusLabel) && Intrinsics.areEqual(this.healthLabel, batterySnapshot.healthLabel) && Intrinsics.areEqual(this.temperatureCelsius, batterySnapshot.temperatureCelsius) && Intrinsics.areEqual(this.voltageVolts, batterySnapshot.voltageVolts) && Intrinsics.areEqual(this.chargeCounterMah, batterySnapshot.chargeCounterMah) && Intrinsics.areEqual(this.cycleCount, batterySnapshot.cycleCount) && Intrinsics.areEqual(this.cycleCountLabel, batterySnapshot.cycleCountLabel) && Intrinsics.areEqual(this.cycleCountSource, batterySnapshot.cycleCountSource) && Intrinsics.areEqual(this.samsungAsocPercent, batterySnapshot.samsungAsocPercent) && Intrinsics.areEqual(this.samsungUsageRaw, batterySnapshot.samsungUsageRaw) && Intrinsics.areEqual(this.samsungEstimatedCycles, batterySnapshot.samsungEstimatedCycles) && Intrinsics.areEqual(this.samsungBsohPercent, batterySnapshot.samsungBsohPercent) && Intrinsics.areEqual(this.samsungFirstUseDate, batterySnapshot.samsungFirstUseDate) && Intrinsics.areEqual(this.shizukuStatus, batterySnapshot.shizukuStatus) && Intrinsics.areEqual(this.rawDetails, batterySnapshot.rawDetails) && this.refreshedAtMillis == batterySnapshot.refreshedAtMillis;
    }

    public final int hashCode() {
        Integer levelPercent = this.levelPercent;
        // Each step adds the next field's hash, using 0 for null, then multiplies by 31. For
        // example, levelPercent 80 gives 80*31 = 2480; a null statusLabel then gives (2480 + 0) *
        // 31 = 76880 before healthLabel is added.
        int result = (levelPercent == null ? 0 : levelPercent.hashCode()) * 31;
        String statusLabel = this.statusLabel;
        result = (result + (statusLabel == null ? 0 : statusLabel.hashCode())) * 31;
        String healthLabel = this.healthLabel;
        result = (result + (healthLabel == null ? 0 : healthLabel.hashCode())) * 31;
        Double temperatureCelsius = this.temperatureCelsius;
        result = (result + (temperatureCelsius == null ? 0 : temperatureCelsius.hashCode())) * 31;
        Double voltageVolts = this.voltageVolts;
        result = (result + (voltageVolts == null ? 0 : voltageVolts.hashCode())) * 31;
        Double chargeCounterMah = this.chargeCounterMah;
        result = (result + (chargeCounterMah == null ? 0 : chargeCounterMah.hashCode())) * 31;
        Integer cycleCount = this.cycleCount;
        result = (result + (cycleCount == null ? 0 : cycleCount.hashCode())) * 31;
        result = (this.cycleCountLabel.hashCode() + result) * 31;
        result = (this.cycleCountSource.hashCode() + result) * 31;
        Integer samsungAsocPercent = this.samsungAsocPercent;
        result = (result + (samsungAsocPercent == null ? 0 : samsungAsocPercent.hashCode())) * 31;
        Long samsungUsageRaw = this.samsungUsageRaw;
        result = (result + (samsungUsageRaw == null ? 0 : samsungUsageRaw.hashCode())) * 31;
        Double samsungEstimatedCycles = this.samsungEstimatedCycles;
        result = (result + (samsungEstimatedCycles == null ? 0 : samsungEstimatedCycles.hashCode())) * 31;
        Double samsungBsohPercent = this.samsungBsohPercent;
        result = (result + (samsungBsohPercent == null ? 0 : samsungBsohPercent.hashCode())) * 31;
        String samsungFirstUseDate = this.samsungFirstUseDate;
        result = (result + (samsungFirstUseDate != null ? samsungFirstUseDate.hashCode() : 0)) * 31;
        result = (this.shizukuStatus.hashCode() + result) * 31;
        result = (this.rawDetails.hashCode() + result) * 31;
        // The last field is added without a final multiply by 31.
        return Long.hashCode(this.refreshedAtMillis) + result;
    }

    public final String toString() {
        // Prints every field by name in declaration order, showing nulls as "null".
        return "BatterySnapshot(levelPercent=" + this.levelPercent + ", statusLabel=" + this.statusLabel + ", healthLabel=" + this.healthLabel + ", temperatureCelsius=" + this.temperatureCelsius + ", voltageVolts=" + this.voltageVolts + ", chargeCounterMah=" + this.chargeCounterMah + ", cycleCount=" + this.cycleCount + ", cycleCountLabel=" + this.cycleCountLabel + ", cycleCountSource=" + this.cycleCountSource + ", samsungAsocPercent=" + this.samsungAsocPercent + ", samsungUsageRaw=" + this.samsungUsageRaw + ", samsungEstimatedCycles=" + this.samsungEstimatedCycles + ", samsungBsohPercent=" + this.samsungBsohPercent + ", samsungFirstUseDate=" + this.samsungFirstUseDate + ", shizukuStatus=" + this.shizukuStatus + ", rawDetails=" + this.rawDetails + ", refreshedAtMillis=" + this.refreshedAtMillis + ")";
    }
}
