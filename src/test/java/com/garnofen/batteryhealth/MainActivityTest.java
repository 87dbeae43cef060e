package com.garnofen.batteryhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Device.context;

import com.garnofen.batteryhealth.shizuku.ShizukuBatteryReader;
import java.util.List;
import launcher.Screen;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testsupport.Device;
import viewtag.OwnerView;

/**
 * The qualifiers fix the screen at 360x780 dp, which decides what fits above the fold before
 * scrolling. Native graphics mode lets the views really draw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Y1.StandInServer.reset();
        Device.battery(45, 50, null);
        Device.dumpsys(Device.SAMSUNG_DUMP);
        Device.installShizuku();
        Y1.StandInServer.granted = true;
    }

    @After
    public void tearDown() {
        Y1.StandInServer.reset();
    }

    private OwnerView start() throws InterruptedException {
        // setup drives the activity through create, start and resume. start returns only after the
        // "Refreshing" text has gone, that is after the first refresh.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        OwnerView owner = Screen.owner(controller.get());
        Screen.waitWhileShown(owner, "Refreshing");
        return owner;
    }

    @Test
    public void startShowsTheStatusTheFirstRefreshAndScrolls() throws Exception {
        // The server runs before the activity starts, so the first refresh finds Shizuku ready and
        // reads the dump.
        Y1.StandInServer.start(context());
        OwnerView owner = start();
        List<String> top = Screen.texts(owner);
        assertEquals("Samsung Battery Health", top.get(0));
        assertEquals("Battery health and cycle count from Android and Samsung data.", top.get(1));
        // 92% is the ASOC, 313 the cycle count and 90% the level from 45 of 50.
        assertTrue(top.containsAll(List.of("Health", "92%", "313", "Shizuku ready", "Refresh", "Main values", "90%")));
        // The raw details section lies below the fold on this screen size until scrolled to.
        assertFalse(top.contains("Raw details"));
        Screen.scroll(owner, 3000);
        List<String> bottom = Screen.texts(owner);
        // The BSOH of 94.5 is shown with two decimals as 94.50%.
        assertTrue(bottom.containsAll(List.of("Samsung details", "94.50%", "2023-01-15", "Raw details")));
        // After scrolling 3000 px down, the title is no longer on screen.
        assertFalse(bottom.contains("Samsung Battery Health"));
    }

    @Test
    public void clickedRefreshShowsRefreshingThenTheNewValues() throws Exception {
        // This activity starts with no server running, so the status shows Shizuku not running.
        OwnerView owner = start();
        assertTrue(Screen.texts(owner).contains("Shizuku not running"));
        // Shizuku arrives; its user service never connects, so the read runs until the bind times out.
        Y1.StandInServer.bindMode = Y1.StandInServer.BindMode.NEVER;
        Y1.StandInServer.start(context());
        // frames lets the status update after the server arrives and before the click.
        Screen.frames();
        // The level changes to 30 of 50, so the new refresh must show 60%.
        Device.battery(30, 50, null);
        Screen.click(owner, "Refresh");
        // The Refreshing text appears right after the click, while the read waits for the bind.
        assertTrue(Screen.texts(owner).contains("Refreshing"));
        Screen.waitWhileShown(owner, "Refreshing");
        List<String> texts = Screen.texts(owner);
        // Even with the user service failing, the refresh still shows the new level and a
        // last-refresh time.
        assertTrue(texts.containsAll(List.of("Refresh", "60%", "Shizuku user service failed")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Last refresh: ")));
    }

    @Test
    public void statusFollowsShizukuWhileStartedAndStopTearsDown() throws Exception {
        Y1.StandInServer.start(context());
        OwnerView owner = start();
        ShizukuBatteryReader reader = controller.get().shizukuManager;
        assertNotNull(reader.service);
        Y1.StandInServer.stop();
        Screen.frames();
        assertTrue(Screen.texts(owner).contains("Shizuku not running"));
        // Pausing and stopping must unregister all three reader listeners and drop the held
        // service and any pending bind continuation.
        controller.pause().stop();
        assertFalse(reader.listenersRegistered.get());
        assertTrue(Y1.g_2.i.isEmpty() && Y1.g_2.j.isEmpty() && Y1.g_2.k.isEmpty());
        assertNull(reader.service);
        assertNull(reader.bindContinuation);
        Y1.StandInServer.start(context());
        controller.restart().resume();
        Screen.frames();
        // After restart and resume, the listener lists hold three entries in all again, and the
        // status returns to ready.
        assertEquals(3, Y1.g_2.i.size() + Y1.g_2.j.size() + Y1.g_2.k.size());
        assertTrue(Screen.texts(owner).contains("Shizuku ready"));
    }

    @Test
    public void rawDetailsAreShownAndHidden() throws Exception {
        Y1.StandInServer.start(context());
        OwnerView owner = start();
        Screen.scroll(owner, 3000);
        // Showing the details adds content further down, so the screen is scrolled again before
        // reading it.
        Screen.click(owner, "Show raw details");
        Screen.scroll(owner, 3000);
        List<String> shown = Screen.texts(owner);
        assertTrue(shown.containsAll(List.of("Privileged dumpsys battery", Device.SAMSUNG_DUMP, "Sysfs probe summary",
                "No readable sysfs battery files were found.")));
        // The button is found by scrolling back up 200 px at a time, at most 20 steps (4000 px),
        // until Hide raw details is visible.
        for (int step = 0; step < 20 && !Screen.texts(owner).contains("Hide raw details"); step++) {
            Screen.scroll(owner, -200);
        }
        Screen.click(owner, "Hide raw details");
        assertFalse(Screen.texts(owner).contains("Privileged dumpsys battery"));
        assertTrue(Screen.texts(owner).contains("Show raw details"));
    }
}
