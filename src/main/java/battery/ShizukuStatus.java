/*
 * Value record pairing a ShizukuState with title and detail text. equals compares the state by
 * identity and the strings null-safely. hashCode dereferences all three fields, so they must be
 * non-null to be hashed.
 */
package battery;

import kotlin.jvm.internal.Intrinsics;

public final class ShizukuStatus {
    public final ShizukuState state;
    public final String title;
    public final String detail;

    public ShizukuStatus(ShizukuState state, String title, String detail) {
        this.state = state;
        this.title = title;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShizukuStatus)) {
            return false;
        }
        ShizukuStatus shizukuStatus = (ShizukuStatus) obj;
        return this.state == shizukuStatus.state && Intrinsics.areEqual(this.title, shizukuStatus.title) && Intrinsics.areEqual(this.detail, shizukuStatus.detail);
    }

    public final int hashCode() {
        // For example, state hash s, title hash t and detail hash d give (s*31 + t)*31 + d.
        int result = this.state.hashCode() * 31;
        result = (this.title.hashCode() + result) * 31;
        return this.detail.hashCode() + result;
    }

    public final String toString() {
        return "ShizukuStatus(state=" + this.state + ", title=" + this.title + ", detail=" + this.detail + ")";
    }
}
