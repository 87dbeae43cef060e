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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

class ShizukuBatteryReader(context: Context) {
    val context: Context = context.applicationContext
    @JvmField val listenersRegistered = AtomicBoolean(false)
    @JvmField val binderAlive = AtomicBoolean(false)
    @JvmField val permissionDenied = AtomicBoolean(false)
    @JvmField val permissionRequestCode = 901
    /**
     * It is filled by calling currentStatus() during construction, so context, binderAlive and
     * permissionDenied must be declared above this line or they would still be null when read.
     */
    @JvmField val statusFlow = MutableStateFlow(currentStatus())
    val statusRepository = statusFlow.asStateFlow()
    @JvmField val binderReceivedListener = ConnectedCallback(this)
    @JvmField val binderDeadListener = DisconnectedCallback(this)
    @JvmField val permissionResultListener = ResultCallback(this)
    val deathRecipient = ShizukuServiceConnection(this)
    @JvmField val userServiceArgs = Y1.f_2(ComponentName("com.example.batteryhealth", PrivilegedBatteryUserService::class.java.name)).apply {
        b = false
        d = "battery"
        a = 2
    }
    /**
     * These are volatile because they are written inside the suspend blocks and read from other
     * threads; each continuation field is cleared when its coroutine is cancelled.
     */
    @Volatile @JvmField var service: IPrivilegedBatteryService? = null
    @Volatile @JvmField var bindContinuation: CancellableContinuation<Boolean>? = null
    @Volatile @JvmField var permissionContinuation: CancellableContinuation<Boolean>? = null

    /**
     * The checks run in a fixed order and the first failing gate decides the state. For example,
     * installed, binder alive, not granted, with neither denial signal set, gives
     * PERMISSION_REQUIRED. Any exception along the way gives ERROR.
     */
    fun currentStatus(): ShizukuStatus = try {
        if (!isInstalled()) {
            ShizukuStatus(
                ShizukuState.NOT_INSTALLED,
                "Shizuku not installed",
                "Install Shizuku, then start it before refreshing this screen.",
            )
        } else if (!binderAlive.get()) {
            ShizukuStatus(
                ShizukuState.NOT_RUNNING,
                "Shizuku not running",
                "Start Shizuku from wireless debugging or a computer, then come back here.",
            )
        } else if (Y1.g_2.c() == PackageManager.PERMISSION_GRANTED) {
            ShizukuStatus(
                ShizukuState.READY,
                "Shizuku ready",
                "Privileged Samsung battery details can be read now.",
            )
        } else if (permissionDenied.get() || Y1.g_2.g()) {
            ShizukuStatus(
                ShizukuState.PERMISSION_DENIED,
                "Shizuku permission denied",
                "Grant Shizuku permission to read Samsung battery details.",
            )
        } else {
            ShizukuStatus(
                ShizukuState.PERMISSION_REQUIRED,
                "Shizuku permission required",
                "Refresh once to trigger the Shizuku permission prompt.",
            )
        }
    } catch (_: Throwable) {
        ShizukuStatus(
            ShizukuState.ERROR,
            "Shizuku error",
            "The Shizuku binder is present but the app could not talk to it cleanly.",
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
                    (Y1.g_2.e() as X1.a_2).d(permissionRequestCode)
                } catch (e: RemoteException) {
                    // This exception is thrown inside the suspend block, so it leaves
                    // readSamsungBatteryDetails() instead of returning null.
                    throw RuntimeException(e)
                }
                continuation.invokeOnCancellation(ClearReferenceCallback(this, 1) as (Throwable?) -> Unit)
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
                payload.getString("dumpsys").orEmpty(),
                payload.getString("sysfsSummary"),
            )
        } catch (_: Throwable) {
            statusFlow.value = ShizukuStatus(
                ShizukuState.ERROR,
                "Shizuku error",
                "The privileged battery read failed. Refresh after restarting Shizuku.",
            )
            null
        }
    }

    private suspend fun awaitUserService(): IPrivilegedBatteryService? {
        // A cached service skips binding entirely.
        service?.let { return it }
        // After 5000 ms without a resume, withTimeoutOrNull gives null, which the elvis turns into
        // false, exactly like a failed bind.
        val bound = withTimeoutOrNull(5000L) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                bindContinuation = continuation
                try {
                    // Registers the connection under the service class name, then asks Shizuku to add the user service.
                    val className = (userServiceArgs.c as ComponentName).className
                    val records = Y1.j_2.a
                    var record = records[className] as Y1.i_2?
                    if (record == null) {
                        record = Y1.i_2(userServiceArgs)
                        records[className] = record
                    }
                    record.a.add(deathRecipient)
                    try {
                        val shizukuService = Y1.g_2.e()
                        val bundle = Y1.f_2.a(userServiceArgs)
                        (shizukuService as X1.a_2).a(record, bundle)
                    } catch (e: RemoteException) {
                        throw RuntimeException(e)
                    }
                } catch (_: Throwable) {
                    bindContinuation = null
                    continuation.resume(false)
                }
                continuation.invokeOnCancellation(ClearReferenceCallback(this@ShizukuBatteryReader, 0) as (Throwable?) -> Unit)
            }
        } ?: false

        if (!bound) {
            statusFlow.value = ShizukuStatus(
                ShizukuState.ERROR,
                "Shizuku user service failed",
                "The privileged worker did not connect. Try refreshing again or restarting Shizuku.",
            )
        }
        // Even after a successful bind, the result is whatever service holds at this
        // moment.
        return if (bound) service else null
    }
    companion object {
        /**
         * readSamsungBatteryDetails in continuation-passing form: ManagerContinuation is the
         * continuation it suspends with, and ManagerContinuation.l comes back here with the
         * sign bit of its label set once the read resumes it.
         */
        @JvmStatic
        fun runSuspended(manager: ShizukuBatteryReader, completion: Continuation<Any?>): Any? {
            val continuation = if (completion is ManagerContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                ManagerContinuation(manager, completion)
            }
            return when (continuation.label) {
                0 -> {
                    continuation.label = 1
                    @Suppress("UNCHECKED_CAST")
                    manager::readSamsungBatteryDetails.startCoroutineUninterceptedOrReturn(continuation as Continuation<SamsungBatteryDetails?>)
                }
                1 -> {
                    W.v_2.throwOnFailure(continuation.result)
                    continuation.result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
