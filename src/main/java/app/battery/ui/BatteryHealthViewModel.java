/*
 * Owns the battery screen state. The constructor seeds it as not refreshing, with no snapshot, the
 * reader's current Shizuku status and no error. It then exposes the state through uiStateFlow,
 * submits a StartupTask and requests a first refresh. refresh only submits a RefreshTask when the
 * current state is not already refreshing.
 */
package app.battery.ui;

import battery.BatteryReader;

import com.garnofen.batteryhealth.shizuku.ShizukuBatteryReader;

import androidx.lifecycle.O_2;
import androidx.lifecycle.V_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BatteryHealthViewModel extends V_2 {
    public final BatteryReader repository;
    public final MutableStateFlow uiState;
    /**
     * Wraps the same mutable state object held in uiState, so both always reflect the same value.
     */
    public final StateFlow uiStateFlow;
    public final ShizukuBatteryReader shizukuManager;

    public BatteryHealthViewModel(BatteryReader repository, ShizukuBatteryReader shizukuManager) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(shizukuManager, "shizukuManager");
        this.repository = repository;
        this.shizukuManager = shizukuManager;
        // The state must be assigned before refresh() runs at the end of the constructor, because
        // refresh reads uiState.
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new BatteryHealthUiState(false, null, shizukuManager.currentStatus(), null));
        this.uiState = mutableState;
        this.uiStateFlow = FlowKt.asStateFlow(mutableState);
        // StartupTask is submitted before the first RefreshTask, and both receive this view model.
        BuildersKt.launch(O_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null));
        refresh();
    }

    public final void refresh() {
        // Ignore the request while a refresh is already running
        if (((BatteryHealthUiState) this.uiState.getValue()).isRefreshing) {
            return;
        }
        BuildersKt.launch(O_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this, null));
    }
}
