/*
 * Value record of the Samsung-specific battery figures that BatteryDumpParser.parseBatteryDump
 * extracts, together with the dump and sysfs text they came from. Any field may be null, meaning
 * the value was missing or didn't parse; the parser also turns blank text into null. equals,
 * hashCode and toString cover all seven fields, comparing null-safely and counting a null as 0 in
 * the hash.
 */
package battery;

import kotlin.jvm.internal.Intrinsics;

public final class SamsungBatteryDetails {
    public final Integer asocPercent;
    /**
     * Integer captured from the bracketed mSavedBatteryUsage entry of the dump.
     */
    public final Long usageRaw;
    /**
     * usageRaw divided by 100, so 45678 becomes 456.78; null whenever usageRaw is null.
     */
    public final Double estimatedCycles;
    public final Double bsohPercent;
    /**
     * Reformatted with dashes as four, two and two digits when the dump gave exactly eight digits;
     * otherwise the digits as captured.
     */
    public final String firstUseDate;
    /**
     * The full dump text, or null when that text was blank.
     */
    public final String privilegedDump;
    public final String sysfsSummary;

    public SamsungBatteryDetails(Integer asocPercent, Long usageRaw, Double estimatedCycles, Double bsohPercent, String firstUseDate, String privilegedDump, String sysfsSummary) {
        this.asocPercent = asocPercent;
        this.usageRaw = usageRaw;
        this.estimatedCycles = estimatedCycles;
        this.bsohPercent = bsohPercent;
        this.firstUseDate = firstUseDate;
        this.privilegedDump = privilegedDump;
        this.sysfsSummary = sysfsSummary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SamsungBatteryDetails)) {
            return false;
        }
        SamsungBatteryDetails samsungBatteryDetails = (SamsungBatteryDetails) obj;
        return Intrinsics.areEqual(this.asocPercent, samsungBatteryDetails.asocPercent) && Intrinsics.areEqual(this.usageRaw, samsungBatteryDetails.usageRaw) && Intrinsics.areEqual(this.estimatedCycles, samsungBatteryDetails.estimatedCycles) && Intrinsics.areEqual(this.bsohPercent, samsungBatteryDetails.bsohPercent) && Intrinsics.areEqual(this.firstUseDate, samsungBatteryDetails.firstUseDate) && Intrinsics.areEqual(this.privilegedDump, samsungBatteryDetails.privilegedDump) && Intrinsics.areEqual(this.sysfsSummary, samsungBatteryDetails.sysfsSummary);
    }

    public final int hashCode() {
        Integer asocPercent = this.asocPercent;
        // Same 31-multiplier fold as the other records. For example, with only asocPercent = 90
        // set, the result is 90 multiplied by 31 six times.
        int result = (asocPercent == null ? 0 : asocPercent.hashCode()) * 31;
        Long usageRaw = this.usageRaw;
        result = (result + (usageRaw == null ? 0 : usageRaw.hashCode())) * 31;
        Double estimatedCycles = this.estimatedCycles;
        result = (result + (estimatedCycles == null ? 0 : estimatedCycles.hashCode())) * 31;
        Double bsohPercent = this.bsohPercent;
        result = (result + (bsohPercent == null ? 0 : bsohPercent.hashCode())) * 31;
        String firstUseDate = this.firstUseDate;
        result = (result + (firstUseDate == null ? 0 : firstUseDate.hashCode())) * 31;
        String privilegedDump = this.privilegedDump;
        result = (result + (privilegedDump == null ? 0 : privilegedDump.hashCode())) * 31;
        String sysfsSummary = this.sysfsSummary;
        return result + (sysfsSummary != null ? sysfsSummary.hashCode() : 0);
    }

    public final String toString() {
        return "SamsungBatteryDetails(asocPercent=" + this.asocPercent + ", usageRaw=" + this.usageRaw + ", estimatedCycles=" + this.estimatedCycles + ", bsohPercent=" + this.bsohPercent + ", firstUseDate=" + this.firstUseDate + ", privilegedDump=" + this.privilegedDump + ", sysfsSummary=" + this.sysfsSummary + ")";
    }
}
