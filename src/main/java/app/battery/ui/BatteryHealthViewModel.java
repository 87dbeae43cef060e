/*
 * Owns the battery screen state. The constructor seeds it as not refreshing, with no snapshot, the
 * reader's current Shizuku status and no error. It then exposes the state through uiStateFlow,
 * submits a StartupTask and requests a first refresh. refresh only submits a RefreshTask when the
 * current state is not already refreshing.
 */
package app.battery.ui;

import N1.w_2;

import Q1.F_2;
import Q1.r_2;
import Q1.v_2;

import battery.BatteryReader;

import com.garnofen.batteryhealth.shizuku.ShizukuBatteryReader;

import androidx.lifecycle.O_2;
import androidx.lifecycle.V_2;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryHealthViewModel extends V_2 {
    public final BatteryReader repository;
    public final F_2 uiState;
    /**
     * Wraps the same mutable state object held in uiState, so both always reflect the same value.
     */
    public final r_2 uiStateFlow;
    public final ShizukuBatteryReader shizukuManager;

    public BatteryHealthViewModel(BatteryReader repository, ShizukuBatteryReader shizukuManager) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(shizukuManager, "shizukuManager");
        this.repository = repository;
        this.shizukuManager = shizukuManager;
        // The state must be assigned before refresh() runs at the end of the constructor, because
        // refresh reads uiState.
        F_2 mutableState = v_2.a(new BatteryHealthUiState(false, null, shizukuManager.currentStatus(), null));
        this.uiState = mutableState;
        this.uiStateFlow = new r_2(mutableState);
        // StartupTask is submitted before the first RefreshTask, and both receive this view model.
        w_2.p(O_2.g(this), null, new StartupTask(this, null), 3);
        refresh();
    }

    public final void refresh() {
        // Ignore the request while a refresh is already running
        if (((BatteryHealthUiState) this.uiState.getValue()).isRefreshing) {
            return;
        }
        w_2.p(O_2.g(this), null, new RefreshTask(this, null), 3);
    }
}
