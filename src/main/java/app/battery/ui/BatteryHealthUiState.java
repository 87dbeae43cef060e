/*
 * Holds one immutable screen state: the refresh flag, the latest snapshot, the Shizuku status and
 * an error message. copy derives a new state with selected fields replaced, and equals, hashCode
 * and toString cover all four fields. The snapshot and errorMessage may be null, but shizukuStatus
 * must not be.
 */
package app.battery.ui;

import battery.BatterySnapshot;
import battery.ShizukuStatus;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryHealthUiState {
    public final String errorMessage;
    public final boolean isRefreshing;
    public final BatterySnapshot snapshot;
    public final ShizukuStatus shizukuStatus;

    public BatteryHealthUiState(boolean isRefreshing, BatterySnapshot snapshot, ShizukuStatus shizukuStatus, String errorMessage) {
        this.isRefreshing = isRefreshing;
        this.snapshot = snapshot;
        this.shizukuStatus = shizukuStatus;
        this.errorMessage = errorMessage;
    }

    // Each set bit of mask keeps the matching field of state instead of the given value
    public static BatteryHealthUiState copy(BatteryHealthUiState state, boolean isRefreshing, BatterySnapshot snapshot, ShizukuStatus shizukuStatus, String errorMessage, int mask) {
        // For example, mask 14 (2|4|8) keeps the old snapshot, status and message and takes only
        // the given isRefreshing, while mask 0 takes every argument as passed.
        if ((mask & 1) != 0) {
            isRefreshing = state.isRefreshing;
        }
        if ((mask & 2) != 0) {
            snapshot = state.snapshot;
        }
        if ((mask & 4) != 0) {
            shizukuStatus = state.shizukuStatus;
        }
        // A set bit keeps the old message even when it is null, so clearing an error needs bit 8
        // to be unset and null to be passed.
        String message = (mask & 8) != 0 ? state.errorMessage : errorMessage;
        Intrinsics.checkNotNullParameter(shizukuStatus, "shizukuStatus");
        return new BatteryHealthUiState(isRefreshing, snapshot, shizukuStatus, message);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryHealthUiState)) {
            return false;
        }
        BatteryHealthUiState batteryHealthUiState = (BatteryHealthUiState) obj;
        return this.isRefreshing == batteryHealthUiState.isRefreshing && Intrinsics.areEqual(this.snapshot, batteryHealthUiState.snapshot) && Intrinsics.areEqual(this.shizukuStatus, batteryHealthUiState.shizukuStatus) && Intrinsics.areEqual(this.errorMessage, batteryHealthUiState.errorMessage);
    }

    public final int hashCode() {
        int refreshingHash = Boolean.hashCode(this.isRefreshing) * 31;
        BatterySnapshot batterySnapshot = this.snapshot;
        // This computes ((refreshing*31 + snapshot)*31 + status)*31 + message, with a null
        // snapshot or message counting as 0. shizukuStatus.hashCode() is called unguarded, which
        // relies on the non-null status enforced in copy.
        int combinedHash = (this.shizukuStatus.hashCode() + ((refreshingHash + (batterySnapshot == null ? 0 : batterySnapshot.hashCode())) * 31)) * 31;
        String str = this.errorMessage;
        return combinedHash + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "BatteryHealthUiState(isRefreshing=" + this.isRefreshing + ", snapshot=" + this.snapshot + ", shizukuStatus=" + this.shizukuStatus + ", errorMessage=" + this.errorMessage + ")";
    }
}
