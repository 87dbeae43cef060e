package com.garnofen.batteryhealth.shizuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testsupport.Device.context;
import static testsupport.Device.idleUntil;
import static testsupport.Device.settled;

import app.battery.ui.BatteryHealthUiState;
import app.battery.ui.BatteryHealthViewModel;
import battery.BatteryReader;
import battery.ShizukuState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class ShizukuBatteryReaderTest {
    private ShizukuBatteryReader reader;

    @Before
    public void setUp() throws Exception {
        // Shizuku stays uninstalled until a test calls startShizuku, which the first status check
        // relies on.
        Y1.StandInServer.reset();
        Device.battery(45, 50, null);
        Device.dumpsys(Device.SAMSUNG_DUMP);
        reader = new ShizukuBatteryReader(context());
    }

    @After
    public void tearDown() {
        Y1.StandInServer.reset();
    }

    /** Installs Shizuku, registers the binder listeners as MainActivity does and starts the server. */
    private void startShizuku() throws InterruptedException {
        Device.installShizuku();
        Y1.g_2.i.add(new Y1.e_2(reader.binderReceivedListener));
        Y1.g_2.j.add(new Y1.e_2(reader.binderDeadListener));
        Y1.g_2.k.add(new Y1.e_2(reader.permissionResultListener));
        Y1.StandInServer.start(context());
        // Waiting for binderAlive makes sure the received listener has run before any status is
        // read.
        idleUntil(reader.binderAlive::get);
    }

    private BatteryHealthUiState refresh() throws InterruptedException {
        // A new view model is built for each refresh and its state read once it has settled.
        return settled(new BatteryHealthViewModel(new BatteryReader(context(), reader), reader));
    }

    @Test
    public void statusFollowsTheChecksInOrder() throws Exception {
        // Before installation, the first check already fails, giving NOT_INSTALLED.
        assertEquals(ShizukuState.NOT_INSTALLED, reader.currentStatus().state);
        startShizuku();
        // Running without permission gives PERMISSION_REQUIRED, published through statusFlow by
        // the binder listener.
        assertEquals(ShizukuState.PERMISSION_REQUIRED, reader.statusFlow.getValue().state);
        Y1.StandInServer.deniedForGood = true;
        assertEquals(ShizukuState.PERMISSION_DENIED, reader.currentStatus().state);
        // Once granted, the status is READY even though deniedForGood stays set.
        Y1.StandInServer.granted = true;
        assertEquals(ShizukuState.READY, reader.currentStatus().state);
        Y1.StandInServer.stop();
        // Only the binder-dead listener clears binderAlive, so the test waits for it before
        // reading statusFlow.
        idleUntil(() -> !reader.binderAlive.get());
        assertEquals(ShizukuState.NOT_RUNNING, reader.statusFlow.getValue().state);
        // A binder thought alive while the server is gone makes the checks throw.
        reader.binderAlive.set(true);
        // Forcing binderAlive true with no server makes the permission check throw, which
        // currentStatus reports as ERROR and does not propagate.
        assertEquals(ShizukuState.ERROR, reader.currentStatus().state);
    }

    @Test
    public void grantedPromptGoesOnToReadTheDump() throws Exception {
        startShizuku();
        BatteryHealthUiState state = refresh();
        assertEquals(ShizukuState.READY, state.shizukuStatus.state);
        assertEquals(Integer.valueOf(92), state.snapshot.samsungAsocPercent);
    }

    @Test
    public void deniedPromptReadsNothing() throws Exception {
        startShizuku();
        // A denied answer ends the refresh without a dump and must clear the stored permission
        // continuation.
        Y1.StandInServer.answer = Y1.StandInServer.Answer.DENIED;
        BatteryHealthUiState state = refresh();
        assertEquals(ShizukuState.PERMISSION_DENIED, state.shizukuStatus.state);
        assertNull(state.snapshot.samsungAsocPercent);
        assertNull(reader.permissionContinuation);
    }

    @Test
    public void bindThatFailsOrTimesOutReportsTheUserService() throws Exception {
        startShizuku();
        Y1.StandInServer.granted = true;
        Y1.StandInServer.bindMode = Y1.StandInServer.BindMode.FAIL;
        // A bind that fails outright is reported with the user-service title.
        assertEquals("Shizuku user service failed", refresh().shizukuStatus.title);
        Y1.StandInServer.bindMode = Y1.StandInServer.BindMode.NEVER;
        // A bind that never completes ends by the timeout with the same title, no Samsung values
        // and the bind continuation cleared.
        BatteryHealthUiState state = refresh();
        assertEquals("Shizuku user service failed", state.shizukuStatus.title);
        assertNull(state.snapshot.samsungAsocPercent);
        assertNull(reader.bindContinuation);
    }

    @Test
    public void readFromADeadUserServiceReportsAnError() throws Exception {
        startShizuku();
        Y1.StandInServer.granted = true;
        // The first refresh succeeds, so the reader is holding a user service when it goes away.
        assertNotNull(refresh().snapshot.samsungAsocPercent);
        // The user-service process ends while the reader still holds its service.
        Y1.g_2.h(reader.userServiceArgs);
        BatteryHealthUiState state = refresh();
        // A read through the lost service gives ERROR with a detail asking for Shizuku to be
        // restarted.
        assertEquals(ShizukuState.ERROR, state.shizukuStatus.state);
        assertEquals("The privileged battery read failed. Refresh after restarting Shizuku.", state.shizukuStatus.detail);
    }
}
