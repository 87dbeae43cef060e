package app.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static testsupport.Device.context;
import static testsupport.Device.idleUntil;
import static testsupport.Device.settled;
import static testsupport.Device.state;

import battery.BatteryReader;
import battery.BatterySnapshot;
import battery.ShizukuState;
import com.garnofen.batteryhealth.shizuku.ShizukuBatteryReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class BatteryHealthViewModelTest {
    private ShizukuBatteryReader reader;

    @Before
    public void setUp() throws Exception {
        // Resetting first keeps server state such as granted or a running server from leaking in
        // from an earlier test.
        Y1.StandInServer.reset();
        Device.installShizuku();
        // The level comes from the first two values: 45 of 50 gives the 90% asserted below. The
        // null third value leaves no Android cycle count, so the count must come from the dump.
        Device.battery(45, 50, null);
        Device.dumpsys(Device.SAMSUNG_DUMP);
        reader = new ShizukuBatteryReader(context());
        // The binder-received listener is registered the way MainActivity.onStart registers it.
        Y1.g_2.i.add(new Y1.e_2(reader.binderReceivedListener));
        Y1.StandInServer.start(context());
        // The tests start only once the binder-received listener has flipped binderAlive.
        idleUntil(reader.binderAlive::get);
    }

    @After
    public void tearDown() {
        Y1.StandInServer.reset();
    }

    private BatteryHealthViewModel refreshed() throws InterruptedException {
        BatteryHealthViewModel viewModel = new BatteryHealthViewModel(new BatteryReader(context(), reader), reader);
        settled(viewModel);
        return viewModel;
    }

    @Test
    public void refreshCombinesTheBatteryIntentWithTheDumpReadThroughShizuku() throws Exception {
        // With permission already granted, the refresh reads the privileged dump without a prompt.
        Y1.StandInServer.granted = true;
        BatteryHealthUiState state = state(refreshed());
        BatterySnapshot snapshot = state.snapshot;
        assertEquals(Integer.valueOf(90), snapshot.levelPercent);
        assertEquals("Charging", snapshot.statusLabel);
        assertEquals("Good", snapshot.healthLabel);
        assertEquals(31.2, snapshot.temperatureCelsius, 1e-9);
        assertEquals(4.123, snapshot.voltageVolts, 1e-9);
        assertEquals(3210.0, snapshot.chargeCounterMah, 1e-9);
        // With no Android count, the cycle figure comes from the Samsung dump, hence the estimated
        // label and the dumpsys source.
        assertEquals(Integer.valueOf(313), snapshot.cycleCount);
        assertEquals("Estimated cycles", snapshot.cycleCountLabel);
        assertEquals("Samsung dumpsys", snapshot.cycleCountSource);
        assertEquals(Integer.valueOf(92), snapshot.samsungAsocPercent);
        assertEquals(94.5, snapshot.samsungBsohPercent, 1e-9);
        assertEquals("2023-01-15", snapshot.samsungFirstUseDate);
        // The raw dump is kept unchanged in the snapshot's raw details.
        assertEquals(Device.SAMSUNG_DUMP, snapshot.rawDetails.privilegedDump);
        assertEquals(ShizukuState.READY, state.shizukuStatus.state);
        assertNull(state.errorMessage);
    }

    @Test
    public void failedRefreshShowsItsMessageAndKeepsTheOldSnapshot() throws Exception {
        Y1.StandInServer.granted = true;
        BatteryHealthViewModel viewModel = refreshed();
        BatterySnapshot before = state(viewModel).snapshot;
        // The server dies while no binder-dead listener is registered, so the reader still thinks
        // the binder is alive and its permission check throws.
        Y1.StandInServer.stop();
        // The second refresh runs against a stopped server; settled waits for it to finish before
        // the state is read.
        viewModel.refresh();
        settled(viewModel);
        assertEquals("binder haven't been received", state(viewModel).errorMessage);
        // assertSame shows that the failed refresh kept the old snapshot object itself, not a
        // rebuilt copy.
        assertSame(before, state(viewModel).snapshot);
    }
}
