/*
 * The app's battery source: a read runs BatteryReadTask over the sticky battery intent,
 * BatteryManager and the Shizuku reader, and the labels name BatteryManager's status and health
 * codes.
 */
package battery

import android.content.Context
import android.os.BatteryManager
import com.garnofen.batteryhealth.shizuku.BatteryReadCoroutine
import com.garnofen.batteryhealth.shizuku.ShizukuBatteryReader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BatteryReader(val context: Context, val shizukuReader: ShizukuBatteryReader) {
  suspend fun read(): BatterySnapshot = BatteryReadTask(this).read()

  fun statusLabel(status: Int): String = when (status) {
    BatteryManager.BATTERY_STATUS_CHARGING -> "Charging"
    BatteryManager.BATTERY_STATUS_DISCHARGING -> "Discharging"
    BatteryManager.BATTERY_STATUS_FULL -> "Full"
    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "Not charging"
    else -> "Unknown"
  }

  fun healthLabel(health: Int): String = when (health) {
    BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
    BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
    BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over voltage"
    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failure"
    BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
    else -> "Unknown"
  }
}

/** The privileged read as a suspending call: a BatteryReadCoroutine completes the caller. */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun BatteryReadCoroutine.invoke(): SamsungBatteryDetails? =
  suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
    BatteryReadCoroutine(reader, continuation).invokeSuspend(Unit)
  } as SamsungBatteryDetails?
