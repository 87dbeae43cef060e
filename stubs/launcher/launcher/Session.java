/*
 * One run of the app for the launcher: sets the device and Shizuku stand-ins from the input file,
 * starts MainActivity, performs the listed actions through real touch events on the screen, then
 * prints the screen's visible text in order and writes a PNG of it.
 *
 * Input: `key=value` lines (# starts a comment), then a line `dumpsys:` after which the rest of the
 * file is what `dumpsys battery` prints. Keys: level, scale, status, health, temperature (tenths of
 * a degree), voltage (mV), cycle_count (each left out: the extra is missing), charge_counter (uAh),
 * shizuku (not-installed, not-running, permission-required, denied, ready), prompt (granted,
 * denied, denied-for-good), bind (connect, fail, never), and action lines, done in order:
 * `click TEXT`, `scroll PIXELS` (a drag upwards), `wait` (until no refresh runs), `print`,
 * `stop`, `start`, `shizuku-start`, `shizuku-stop`, `bind MODE` (for the binds that follow).
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.os.BatteryManager;
import com.garnofen.batteryhealth.MainActivity;
import com.garnofen.batteryhealth.shizuku.ShizukuBatteryReader;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testsupport.Device;
import viewtag.OwnerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class Session {
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final List<String> actions = new ArrayList<>();
    private ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        read(System.getProperty("batteryhealth.input"));
        setUpDevice();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.frames();
        waitForRefresh();
        for (String action : actions) {
            perform(action);
        }
        print("end");
        writePng(System.getProperty("batteryhealth.png"));
    }

    private void read(String path) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        int dump = text.indexOf("\ndumpsys:\n");
        String head = dump < 0 ? text : text.substring(0, dump);
        Device.dumpsys(dump < 0 ? "" : text.substring(dump + 10));
        for (String line : head.split("\n")) {
            line = line.replaceAll("#.*", "").trim();
            int eq = line.indexOf('=');
            if (line.startsWith("action=")) {
                actions.add(line.substring(7).trim());
            } else if (eq > 0) {
                settings.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
    }

    private void setUpDevice() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        String[][] extras = {{"level", BatteryManager.EXTRA_LEVEL}, {"scale", BatteryManager.EXTRA_SCALE}, {"status", BatteryManager.EXTRA_STATUS},
                {"health", BatteryManager.EXTRA_HEALTH}, {"temperature", BatteryManager.EXTRA_TEMPERATURE}, {"voltage", BatteryManager.EXTRA_VOLTAGE},
                {"cycle_count", BatteryManager.EXTRA_CYCLE_COUNT}};
        for (String[] extra : extras) {
            if (settings.containsKey(extra[0])) {
                battery.putExtra(extra[1], Integer.parseInt(settings.get(extra[0])));
            }
        }
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        if (settings.containsKey("charge_counter")) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class))
                    .setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, Integer.parseInt(settings.get("charge_counter")));
        }
        Y1.StandInServer.reset();
        String shizuku = settings.getOrDefault("shizuku", "not-installed");
        if (!shizuku.equals("not-installed")) {
            Device.installShizuku();
        }
        Y1.StandInServer.granted = shizuku.equals("ready");
        Y1.StandInServer.deniedForGood = shizuku.equals("denied");
        Y1.StandInServer.answer = Y1.StandInServer.Answer.valueOf(settings.getOrDefault("prompt", "granted").toUpperCase().replace('-', '_'));
        Y1.StandInServer.bindMode = Y1.StandInServer.BindMode.valueOf(settings.getOrDefault("bind", "connect").toUpperCase());
        if (!shizuku.equals("not-installed") && !shizuku.equals("not-running")) {
            Y1.StandInServer.start(RuntimeEnvironment.getApplication());
        }
    }

    private void perform(String action) throws Exception {
        System.out.println("> " + action);
        String[] parts = action.split(" ", 2);
        switch (parts[0]) {
            case "click":
                Screen.click(owner(), parts[1]);
                break;
            case "scroll":
                Screen.scroll(owner(), Integer.parseInt(parts[1]));
                break;
            case "wait":
                waitForRefresh();
                break;
            case "print":
                print(action);
                break;
            case "stop":
                controller.pause().stop();
                ShizukuBatteryReader reader = controller.get().shizukuManager;
                Screen.frames();
                System.out.println("stopped: listeners registered=" + reader.listenersRegistered.get() + " (holders " + Y1.g_2.i.size() + "/"
                        + Y1.g_2.j.size() + "/" + Y1.g_2.k.size() + "), service=" + reader.service + ", pending bind=" + reader.bindContinuation);
                break;
            case "start":
                controller.restart().resume();
                Screen.frames();
                break;
            case "shizuku-start":
                Y1.StandInServer.start(RuntimeEnvironment.getApplication());
                Screen.frames();
                break;
            case "bind":
                Y1.StandInServer.bindMode = Y1.StandInServer.BindMode.valueOf(parts[1].toUpperCase());
                break;
            case "shizuku-stop":
                Y1.StandInServer.stop();
                Screen.frames();
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }

    private void waitForRefresh() throws InterruptedException {
        Screen.waitWhileShown(owner(), "Refreshing");
    }

    private OwnerView owner() {
        return Screen.owner(controller.get());
    }

    private void print(String when) {
        System.out.println("== screen (" + when + ") ==");
        System.out.println("[" + controller.get().getTitle() + "]");
        for (String text : Screen.texts(owner())) {
            System.out.println(text);
        }
    }

    private void writePng(String path) throws Exception {
        View root = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + path);
    }
}
