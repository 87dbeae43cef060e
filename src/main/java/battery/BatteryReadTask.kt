/*
 * Builds one battery snapshot by combining the sticky battery-changed intent, BatteryManager
 * properties, the Shizuku status and the result of BatteryReadCoroutine, which runs on the IO
 * dispatcher. Each value is converted to display units and stays null when its source is missing
 * or returns a sentinel. The cycle count prefers the Android value and otherwise uses the rounded
 * dumpsys estimate, and its label and source follow the same choice. The intent-derived values are
 * also written as text into RawDetails, next to the privileged outputs and the capture time.
 */
package battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import com.garnofen.batteryhealth.shizuku.BatteryReadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal class BatteryReadTask(private val host: BatteryReader) {
  suspend fun read(): BatterySnapshot {
    // A null receiver returns the current sticky intent without registering anything; if no intent
    // is returned, every intent-derived field stays null.
    val battery = host.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    val manager = host.context.getSystemService(BatteryManager::class.java)
    val shizuku = host.shizukuReader.currentStatus()

    val level = battery?.let {
      val value = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
      val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
      // Both level and scale must be valid, and a zero scale is never divided by; for example,
      // level 45 of scale 50 gives 90.
      if (value >= 0 && scale > 0) (value * 100f / scale).roundToInt() else null
    }
    // Int.MIN_VALUE marks a missing extra, so real readings such as 0 or negative temperatures
    // still pass.
    val temperatureTenths = battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE)
      ?.takeIf { it != Int.MIN_VALUE }
    val voltageMillivolts = battery?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, Int.MIN_VALUE)
      ?.takeIf { it != Int.MIN_VALUE }
    // Int.MIN_VALUE and 0 both count as unsupported here.
    val chargeCounterUah = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
      ?.takeIf { it != Int.MIN_VALUE && it != 0 }
    // EXTRA_CYCLE_COUNT exists only from API 34; on older versions the intent is dropped and the
    // count stays null.
    val androidCycleCount = battery?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE }
      ?.getIntExtra(BatteryManager.EXTRA_CYCLE_COUNT, Int.MIN_VALUE)
      ?.takeIf { it != Int.MIN_VALUE && it != 0 }
    val samsung = withContext(Dispatchers.IO) {
      BatteryReadCoroutine(host.shizukuReader).invoke()
    }
    // A non-positive Android count falls back to the dumpsys estimate.
    val cycleCount = androidCycleCount?.takeIf { it > 0 } ?: samsung?.estimatedCycles?.roundToInt()
    // The label and source repeat the same positive test as cycleCount so the three always agree;
    // for example, an Android count of -5 with an estimate of 312.6 gives 313, labelled "Estimated
    // cycles".
    val cycleCountLabel = if (androidCycleCount != null && androidCycleCount > 0) {
      "Cycle count"
    } else {
      "Estimated cycles"
    }
    val cycleCountSource = when {
      androidCycleCount != null && androidCycleCount > 0 -> "Android API"
      // When neither source has a value, cycleCount is null and the source is "Unavailable", while
      // the label still reads "Estimated cycles".
      samsung?.estimatedCycles != null -> "Samsung dumpsys"
      else -> "Unavailable"
    }

    return BatterySnapshot(
      level,
      battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)?.let { host.statusLabel(it) },
      battery?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)?.let { host.healthLabel(it) },
      temperatureTenths?.div(10.0),
      voltageMillivolts?.div(1_000.0),
      chargeCounterUah?.div(1_000.0),
      cycleCount,
      cycleCountLabel,
      cycleCountSource,
      samsung?.asocPercent,
      samsung?.usageRaw,
      samsung?.estimatedCycles,
      samsung?.bsohPercent,
      samsung?.firstUseDate,
      shizuku,
      RawDetails(
        buildString {
          // Missing values print as "null", and the last line has no trailing newline.
          append("levelPercent=$level\n")
          append("status=${battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)?.let { host.statusLabel(it) }}\n")
          append("health=${battery?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)?.let { host.healthLabel(it) }}\n")
          append("temperatureCelsius=${temperatureTenths?.div(10.0)}\n")
          append("voltageVolts=${voltageMillivolts?.div(1_000.0)}\n")
          append("chargeCounterMah=${chargeCounterUah?.div(1_000.0)}\n")
          append("androidCycleCount=$androidCycleCount")
        },
        samsung?.privilegedDump,
        samsung?.sysfsSummary,
      ),
      System.currentTimeMillis(),
    )
  }
}
