package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import app.battery.ui.BatteryHealthUiState;
import app.battery.ui.BatteryHealthViewModel;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Sets the device and Shizuku stand-ins up for a test: battery intent, charge counter, Shizuku package, dumpsys text. */
public final class Device {
    public static final String SAMSUNG_DUMP = "mSavedBatteryAsoc: [92]\nmSavedBatteryUsage: [31260]\nmSavedBatteryBsoh: 94.5\nbattery FirstUseDate: [20230115]\n";

    private Device() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void installShizuku() {
        PackageInfo info = new PackageInfo();
        info.packageName = "moe.shizuku.privileged.api";
        shadowOf(context().getPackageManager()).installPackage(info);
    }

    /** A sticky battery intent; cycleCount null leaves that extra out. */
    public static void battery(int level, int scale, Integer cycleCount) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4123);
        if (cycleCount != null) {
            intent.putExtra(BatteryManager.EXTRA_CYCLE_COUNT, cycleCount.intValue());
        }
        context().sendStickyBroadcast(intent);
        shadowOf(context().getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3210000);
    }

    /** The text the stand-in dumpsys prints for `dumpsys battery`. */
    public static void dumpsys(String text) throws IOException {
        Files.write(Paths.get("/tmp/batteryhealth-dumpsys-battery.txt"), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds (background reads finish on their own threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(10);
        }
    }

    public static BatteryHealthUiState state(BatteryHealthViewModel viewModel) {
        return (BatteryHealthUiState) viewModel.uiState.getValue();
    }

    /** Waits for the refresh under way (the first one starts with the view model) and gives the state it ends in. */
    public static BatteryHealthUiState settled(BatteryHealthViewModel viewModel) throws InterruptedException {
        idleUntil(() -> !state(viewModel).isRefreshing);
        return state(viewModel);
    }
}
