/*
 * Reads battery details through a Shizuku user service and publishes a status that the UI can
 * show. currentStatus() turns the install check, binder liveness, permission result and denial
 * flag into a single ShizukuStatus. readSamsungBatteryDetails() goes through the same gates in the
 * same order, asks for permission while suspended if needed, then binds the user service and
 * parses its Bundle. Suspended calls wait on continuations kept in volatile fields so that they
 * can be resumed outside the coroutine.
 */
package com.garnofen.batteryhealth.shizuku

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.RemoteException
import battery.SamsungBatteryDetails
import battery.BatteryDumpParser
import battery.ShizukuState
import battery.ShizukuStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

class ShizukuBatteryReader(context: Context) {
    val context: Context = context.applicationContext
    val bound = AtomicBoolean(false)
    val binderAlive = AtomicBoolean(false)
    val permissionDenied = AtomicBoolean(false)
    val requestCode = 901
    /**
     * It is filled by calling currentStatus() during construction, so context, binderAlive and
     * permissionDenied must be declared above this line or they would still be null when read.
     */
    val statusFlow = MutableStateFlow(currentStatus())
    val statusRepository = statusFlow.asStateFlow()
    val statusCallbacks = ConnectedCallback(this)
    val binderListener = DisconnectedCallback(this)
    val permissionListener = ResultCallback(this)
    val deathRecipient = ShizukuServiceConnection(this)
    val serviceArgs = Y1.f_2(ComponentName("com.example.batteryhealth", PrivilegedBatteryUserService::class.java.name)).apply {
        b = false
        d = "battery"
        a = 2
    }
    /**
     * These are volatile because they are written inside the suspend blocks and read from other
     * threads; each continuation field is cleared when its coroutine is cancelled.
     */
    @Volatile var privilegedService: IPrivilegedBatteryService? = null
    @Volatile var bindContinuation: CancellableContinuation<Boolean>? = null
    @Volatile var permissionContinuation: CancellableContinuation<Boolean>? = null

    /**
     * The checks run in a fixed order and the first failing gate decides the state. For example,
     * installed, binder alive, not granted, with neither denial signal set, gives
     * PERMISSION_REQUIRED. Any exception along the way gives ERROR.
     */
    fun currentStatus(): ShizukuStatus = try {
        if (!isInstalled()) {
            ShizukuStatus(
                state = ShizukuState.NOT_INSTALLED,
                title = "Shizuku not installed",
                detail = "Install Shizuku, then start it before refreshing this screen.",
            )
        } else if (!binderAlive.get()) {
            ShizukuStatus(
                state = ShizukuState.NOT_RUNNING,
                title = "Shizuku not running",
                detail = "Start Shizuku from wireless debugging or a computer, then come back here.",
            )
        } else if (Y1.g_2.c() == PackageManager.PERMISSION_GRANTED) {
            ShizukuStatus(
                state = ShizukuState.READY,
                title = "Shizuku ready",
                detail = "Privileged Samsung battery details can be read now.",
            )
        } else if (permissionDenied.get() || Y1.g_2.g()) {
            ShizukuStatus(
                state = ShizukuState.PERMISSION_DENIED,
                title = "Shizuku permission denied",
                detail = "Grant Shizuku permission to read Samsung battery details.",
            )
        } else {
            ShizukuStatus(
                state = ShizukuState.PERMISSION_REQUIRED,
                title = "Shizuku permission required",
                detail = "Refresh once to trigger the Shizuku permission prompt.",
            )
        }
    } catch (_: Throwable) {
        ShizukuStatus(
            state = ShizukuState.ERROR,
            title = "Shizuku error",
            detail = "The Shizuku binder is present but the app could not talk to it cleanly.",
        )
    }

    fun isInstalled(): Boolean = try {
        // API 33 and above need the PackageInfoFlags overload; any failure, such as the package
        // not being found, counts as not installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo("moe.shizuku.privileged.api", PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo("moe.shizuku.privileged.api", 0)
        }
        true
    } catch (_: Throwable) {
        false
    }

    suspend fun readSamsungBatteryDetails(): SamsungBatteryDetails? {
        if (!isInstalled()) {
            statusFlow.value = currentStatus()
            return null
        }
        if (!binderAlive.get()) {
            statusFlow.value = currentStatus()
            return null
        }
        // When the permission is missing and the denial check is true, the call gives up without
        // prompting; otherwise it suspends until permissionContinuation is resumed, and this wait
        // has no timeout.
        if (Y1.g_2.c() != PackageManager.PERMISSION_GRANTED) {
            if (Y1.g_2.g()) {
                permissionDenied.set(true)
                statusFlow.value = currentStatus()
                return null
            }
            val granted = suspendCancellableCoroutine<Boolean> { continuation ->
                permissionContinuation = continuation
                try {
                    (Y1.g_2.e() as X1.a_2).d(requestCode)
                } catch (e: RemoteException) {
                    // This exception is thrown inside the suspend block, so it leaves
                    // readSamsungBatteryDetails() instead of returning null.
                    throw RuntimeException(e)
                }
                continuation.invokeOnCancellation {
                    permissionContinuation = null
                }
            }
            // A refusal returns null without touching statusFlow here.
            if (!granted) {
                return null
            }
        } else {
            // Once the permission is granted, any earlier denial is cleared so the published
            // status can show READY.
            permissionDenied.set(false)
            statusFlow.value = currentStatus()
        }

        val service = awaitUserService() ?: return null
        // Any failure in the remote call or the parsing is turned into an ERROR status and a null
        // result; a missing "dumpsys" entry is parsed as an empty string.
        return try {
            val payload = service.readBatteryDetails()
            BatteryDumpParser.parseBatteryDump(
                dumpsysBatteryOutput = payload.getString("dumpsys").orEmpty(),
                sysfsSummary = payload.getString("sysfsSummary"),
            )
        } catch (_: Throwable) {
            statusFlow.value = ShizukuStatus(
                state = ShizukuState.ERROR,
                title = "Shizuku error",
                detail = "The privileged battery read failed. Refresh after restarting Shizuku.",
            )
            null
        }
    }

    private suspend fun awaitUserService(): IPrivilegedBatteryService? {
        // A cached service skips binding entirely.
        privilegedService?.let { return it }
        // After 5000 ms without a resume, withTimeoutOrNull gives null, which the elvis turns into
        // false, exactly like a failed bind.
        val bound = withTimeoutOrNull(5000L) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                bindContinuation = continuation
                try {
                    // Registers the connection under the service class name, then asks Shizuku to add the user service.
                    val className = (serviceArgs.c as ComponentName).className
                    val records = Y1.j_2.a
                    var record = records[className] as Y1.i_2?
                    if (record == null) {
                        record = Y1.i_2(serviceArgs)
                        records[className] = record
                    }
                    record.a.add(deathRecipient)
                    try {
                        val shizukuService = Y1.g_2.e()
                        val bundle = Y1.f_2.a(serviceArgs)
                        (shizukuService as X1.a_2).a(record, bundle)
                    } catch (e: RemoteException) {
                        throw RuntimeException(e)
                    }
                } catch (_: Throwable) {
                    bindContinuation = null
                    continuation.resume(false)
                }
                continuation.invokeOnCancellation {
                    bindContinuation = null
                }
            }
        } ?: false

        if (!bound) {
            statusFlow.value = ShizukuStatus(
                state = ShizukuState.ERROR,
                title = "Shizuku user service failed",
                detail = "The privileged worker did not connect. Try refreshing again or restarting Shizuku.",
            )
        }
        // Even after a successful bind, the result is whatever privilegedService holds at this
        // moment.
        return if (bound) privilegedService else null
    }
}
