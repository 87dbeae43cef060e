/*
 * Value record of the raw text behind a battery reading: a required Android summary plus an
 * optional privileged dump and sysfs summary. Equality and hashing cover all three fields, and a
 * null counts as 0 in the hash.
 */
package battery;

import kotlin.jvm.internal.Intrinsics;

public final class RawDetails {
    public final String androidSummary;
    public final String privilegedDump;
    public final String sysfsSummary;

    public RawDetails(String androidSummary, String privilegedDump, String sysfsSummary) {
        // androidSummary is the only required field, and hashCode relies on it being non-null.
        Intrinsics.checkNotNullParameter(androidSummary, "androidSummary");
        this.androidSummary = androidSummary;
        this.privilegedDump = privilegedDump;
        this.sysfsSummary = sysfsSummary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawDetails)) {
            return false;
        }
        RawDetails rawDetails = (RawDetails) obj;
        return Intrinsics.areEqual(this.androidSummary, rawDetails.androidSummary) && Intrinsics.areEqual(this.privilegedDump, rawDetails.privilegedDump) && Intrinsics.areEqual(this.sysfsSummary, rawDetails.sysfsSummary);
    }

    public final int hashCode() {
        int result = this.androidSummary.hashCode() * 31;
        String privilegedDump = this.privilegedDump;
        result = (result + (privilegedDump == null ? 0 : privilegedDump.hashCode())) * 31;
        String sysfsSummary = this.sysfsSummary;
        // The final field is added without a trailing multiply. For example, a summary hash h with
        // both optional fields null gives h*31*31.
        return result + (sysfsSummary != null ? sysfsSummary.hashCode() : 0);
    }

    public final String toString() {
        return "RawDetails(androidSummary=" + this.androidSummary + ", privilegedDump=" + this.privilegedDump + ", sysfsSummary=" + this.sysfsSummary + ")";
    }
}
