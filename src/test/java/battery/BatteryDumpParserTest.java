/*
 * Plain unit tests of BatteryDumpParser.parseBatteryDump. The first feeds a dump with every
 * Samsung field plus a sysfs summary and checks each parsed value. The second feeds values that do
 * not fit or do not parse, and blank inputs, and checks which fields come back null and which are
 * kept as text.
 */
package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BatteryDumpParserTest {
    @Test
    public void readsEveryFieldOfACompleteDump() {
        String dump = "Current Battery Service state:\n  mSavedBatteryAsoc: [92]\n  mSavedBatteryUsage: [45678]\n"
                + "  mSavedBatteryBsoh: 95.5\n  battery FirstUseDate: [20230115]\n";
        SamsungBatteryDetails details = BatteryDumpParser.parseBatteryDump(dump, "cycle_count=300");
        assertEquals(Integer.valueOf(92), details.asocPercent);
        assertEquals(Long.valueOf(45678), details.usageRaw);
        // The estimate is the raw usage divided by 100: 45678 gives 456.78.
        assertEquals(456.78, details.estimatedCycles, 1e-9);
        assertEquals(95.5, details.bsohPercent, 1e-9);
        // An eight-digit date is reformatted with dashes: 20230115 becomes 2023-01-15.
        assertEquals("2023-01-15", details.firstUseDate);
        assertEquals(dump, details.privilegedDump);
        assertEquals("cycle_count=300", details.sysfsSummary);
    }

    @Test
    public void leavesMalformedOrMissingValuesNull() {
        // 2147483648 is one more than Integer.MAX_VALUE, so ASOC cannot be read as an int.
        // "95.1.2" is not a number, and the seven-digit date cannot be split.
        String dump = "mSavedBatteryAsoc: [2147483648]\nmSavedBatteryBsoh: 95.1.2\nbattery FirstUseDate: [2023011]\n";
        SamsungBatteryDetails details = BatteryDumpParser.parseBatteryDump(dump, "  ");
        assertNull(details.asocPercent);
        assertNull(details.usageRaw);
        assertNull(details.estimatedCycles);
        assertNull(details.bsohPercent);
        // A date that does not have eight digits is kept as written instead of being dropped.
        assertEquals("2023011", details.firstUseDate);
        // A summary of only spaces comes back null.
        assertNull(details.sysfsSummary);
        // A dump of only whitespace leaves privilegedDump null.
        assertNull(BatteryDumpParser.parseBatteryDump(" \n", null).privilegedDump);
    }
}
