/*
 * The launcher behind the README's start command (a stand-in for the device that starts the app):
 * runs Session, the app under Robolectric, on the input file given, then exits (Robolectric leaves
 * threads running).
 */
package launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: launcher.Main INPUT_FILE [PNG_FILE]");
            System.exit(2);
        }
        System.setProperty("batteryhealth.input", args[0]);
        System.setProperty("batteryhealth.png", args.length > 1 ? args[1] : "battery-health.png");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.logging", "stderr");
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
