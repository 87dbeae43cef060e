/*
 * Robolectric tests of BatteryReader's choice of cycle count when Shizuku is not installed, so the
 * only possible source is the Android battery intent. read builds a reader over a fresh
 * ShizukuBatteryReader and runs its suspending read to completion on the test thread.
 */
package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.Device.context;

import com.garnofen.batteryhealth.shizuku.ShizukuBatteryReader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Device;

@RunWith(RobolectricTestRunner.class)
public class BatteryReaderTest {
    @Before
    public void setUp() {
        // No test here installs Shizuku or starts the server, so the privileged dump is never
        // available.
        Y1.StandInServer.reset();
    }

    private static BatterySnapshot read() throws InterruptedException {
        BatteryReader reader = new BatteryReader(context(), new ShizukuBatteryReader(context()));
        // runBlocking lets the suspending read be called from a plain JUnit method and returns its
        // snapshot.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> reader.read(continuation));
    }

    @Test
    public void positiveAndroidCycleCountIsTaken() throws Exception {
        // The third value is the Android cycle count; a positive 250 is taken as is, labelled as a
        // real count from the Android API.
        Device.battery(45, 50, 250);
        BatterySnapshot snapshot = read();
        assertEquals(Integer.valueOf(250), snapshot.cycleCount);
        assertEquals("Cycle count", snapshot.cycleCountLabel);
        assertEquals("Android API", snapshot.cycleCountSource);
    }

    @Test
    public void withNeitherSourceTheCountIsUnavailable() throws Exception {
        // A count of 0 is not taken as a cycle count. With Shizuku not installed, no estimate is
        // possible, so the count is null and its source unavailable.
        Device.battery(45, 50, 0);
        BatterySnapshot snapshot = read();
        assertNull(snapshot.cycleCount);
        assertEquals("Estimated cycles", snapshot.cycleCountLabel);
        assertEquals("Unavailable", snapshot.cycleCountSource);
        assertEquals(ShizukuState.NOT_INSTALLED, snapshot.shizukuStatus.state);
    }
}
