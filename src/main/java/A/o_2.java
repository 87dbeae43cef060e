/*
 * The screen's root content, chosen by caseId; 5 is MainActivity's: the view model from the
 * activity's view-model store, the ui state collected from its uiStateFlow, and
 * BatteryHealthContent(0) in the theme's scaffold.
 */
package A;

import D.FlowState;
import D.s_2;

import L.k_2;

import android.content.Context;

import androidx.lifecycle.ViewModelStore;

import app.battery.ui.BatteryHealthContent;
import app.battery.ui.BatteryHealthUiState;
import app.battery.ui.BatteryHealthViewModel;

import battery.BatteryReader;

import com.garnofen.batteryhealth.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback whose invoke builds the activity's screen; it has only a default branch,
 * so any caseId runs the MainActivity body, with owner cast to MainActivity.
 */
public final class o_2 implements Function2 {
    public final int caseId;
    public final Object owner;

    public o_2(int i, Object obj) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            default: {
                s_2 composer = (s_2) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and composer.z() holds, composer.Q() is
                // called and nothing below runs.
                if ((changed & 3) == 2 && composer.z()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                MainActivity activity = (MainActivity) this.owner;
                // Between V(-1474923585) and o(false), K() returns the slot's remembered value;
                // only when it is the D.m_2.a marker is the view model looked up or built and
                // saved with e0, so later passes reuse it.
                composer.V(-1474923585);
                Object value = composer.K();
                if (value == D.m_2.a) {
                    // The store keeps the view model across a recreated activity.
                    ViewModelStore store = activity.getViewModelStore();
                    // The fixed key "BatteryHealthViewModel" is the one put uses below, so a later
                    // lookup finds the same instance.
                    value = store.get("BatteryHealthViewModel");
                    if (value == null) {
                        Context context = activity.getApplicationContext();
                        // The reader and the view model share the same activity.shizukuManager.
                        value = new BatteryHealthViewModel(new BatteryReader(context, activity.shizukuManager), activity.shizukuManager);
                        store.put("BatteryHealthViewModel", (BatteryHealthViewModel) value);
                    }
                    composer.e0(value);
                }
                composer.o(false);
                BatteryHealthViewModel viewModel = (BatteryHealthViewModel) value;
                // The state is read on every pass, so each new value from uiStateFlow reaches
                // BatteryHealthContent.
                BatteryHealthUiState state = (BatteryHealthUiState) FlowState.collect(viewModel.uiStateFlow, composer).getValue();
                L.f_2 content = k_2.c(-1474903006, new BatteryHealthContent(0, state, viewModel), composer);
                // The themed lambda passes the wrapped content and the composer it receives to
                // Scaffold.a.
                Theme.a((themed, flags) -> {
                    Scaffold.a(content, (s_2) themed, 0);
                    return Unit.INSTANCE;
                }, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
