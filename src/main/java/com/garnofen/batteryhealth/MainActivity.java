/*
 * Hosts the app's screen and ties a ShizukuBatteryReader to the activity lifecycle. onCreate
 * builds the reader from the application context and installs the composed content into a c0_2
 * view. onStart adds the reader's three callbacks to the g_2 listener lists once and sends the
 * current status to statusFlow. onStop undoes that registration, then tears down the bound
 * service, any pending bind wait and the cached service reference. onStart and onStop both depend
 * on onCreate having set shizukuManager first.
 */
package com.garnofen.batteryhealth;

import A.o_2;

import L.f_2;

import W.v_2;

import Y1.e_2;
import Y1.g_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.O_2;

import b.j_2;

import battery.ShizukuStatus;

import c.a_2;

import com.garnofen.batteryhealth.shizuku.ConnectedCallback;
import com.garnofen.batteryhealth.shizuku.DisconnectedCallback;
import com.garnofen.batteryhealth.shizuku.IPrivilegedBatteryService;
import com.garnofen.batteryhealth.shizuku.ResultCallback;
import com.garnofen.batteryhealth.shizuku.ShizukuBatteryReader;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import viewtag.c0_2;

public final class MainActivity extends j_2 {

    /**
     * Set in onCreate; if it is still null, onStart and onStop end with an exception from
     * Intrinsics.throwUninitializedPropertyAccessException or the throw null that follows it.
     */
    public ShizukuBatteryReader shizukuManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.shizukuManager = new ShizukuBatteryReader(applicationContext);
        f_2 content = new f_2(1318458618, true, new o_2(5, this));
        // If a c0_2 is already the first child of android.R.id.content, it is reused: only its
        // content is replaced, and the owner tags and setContentView below are skipped.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        c0_2 existingView = childAt instanceof c0_2 ? (c0_2) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        c0_2 composeView = new c0_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // The three owner tags are set on the decor view before setContentView, each only when its
        // lookup returns null, so an owner already attached there is kept.
        View decorView = getWindow().getDecorView();
        if (O_2.d(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (O_2.e(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (v_2.E(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, a_2.a);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ShizukuBatteryReader shizukuBatteryReader = this.shizukuManager;
        if (shizukuBatteryReader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shizukuManager");
            throw null;
        }
        // Registers the Shizuku listeners only once; the binder listener runs right away when already notified
        if (shizukuBatteryReader.listenersRegistered.compareAndSet(false, true)) {
            // Each callback is wrapped in an e_2 and added to its own list (g_2.i, g_2.j, g_2.k),
            // yet all three adds lock on g_2.i, and onStop removes them under the same lock.
            ConnectedCallback connectedCallback = shizukuBatteryReader.binderReceivedListener;
            Objects.requireNonNull(connectedCallback);
            if (g_2.f) {
                // When g_2.f is set, the connected callback runs at once on the main thread, or is
                // posted through g_2.l when this runs on any other thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    connectedCallback.onConnected();
                } else {
                    g_2.l.post(connectedCallback::onConnected);
                }
            }
            ArrayList listeners = g_2.i;
            synchronized (listeners) {
                listeners.add(new e_2(connectedCallback));
            }
            DisconnectedCallback disconnectedCallback = shizukuBatteryReader.binderDeadListener;
            synchronized (listeners) {
                g_2.j.add(new e_2(disconnectedCallback));
            }
            ResultCallback resultCallback = shizukuBatteryReader.permissionResultListener;
            synchronized (listeners) {
                g_2.k.add(new e_2(resultCallback));
            }
        }
        // The status is recomputed on every onStart, whether or not registration happened, so
        // changes made while the callbacks were removed still show on return.
        MutableStateFlow statusFlow = shizukuBatteryReader.statusFlow;
        ShizukuStatus status = shizukuBatteryReader.currentStatus();
        statusFlow.getClass();
        statusFlow.setValue(status);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ShizukuBatteryReader shizukuBatteryReader = this.shizukuManager;
        if (shizukuBatteryReader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shizukuManager");
            throw null;
        }
        // This true-to-false swap pairs with onStart's false-to-true swap, so removal runs only
        // after a matching registration and a repeated onStop removes nothing; Y1.a_2 modes 2, 0
        // and 1 go with the connected, disconnected and result lists.
        if (shizukuBatteryReader.listenersRegistered.compareAndSet(true, false)) {
            ConnectedCallback connectedCallback = shizukuBatteryReader.binderReceivedListener;
            ArrayList listeners = g_2.i;
            synchronized (listeners) {
                listeners.removeIf(new Y1.a_2(2, connectedCallback));
            }
            DisconnectedCallback disconnectedCallback = shizukuBatteryReader.binderDeadListener;
            synchronized (listeners) {
                g_2.j.removeIf(new Y1.a_2(0, disconnectedCallback));
            }
            ResultCallback resultCallback = shizukuBatteryReader.permissionResultListener;
            synchronized (listeners) {
                g_2.k.removeIf(new Y1.a_2(1, resultCallback));
            }
        }
        ShizukuBatteryReader manager = this.shizukuManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shizukuManager");
            throw null;
        }
        // Each teardown step has its own try, so a failure such as destroy() rethrowing a
        // transport error does not skip the later steps; caught errors go to ResultKt.createFailure
        // and its result is ignored.
        try {
            IPrivilegedBatteryService service = manager.service;
            if (service != null) {
                service.destroy();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            // g_2.h is called with userServiceArgs only while binderAlive is true, which
            // ConnectedCallback sets and DisconnectedCallback clears.
            if (manager.binderAlive.get()) {
                g_2.h(manager.userServiceArgs);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        manager.service = null;
        try {
            // A bind that is still waiting gets false, the same answer the connection gives when
            // no service arrives, and is then cleared so it cannot be resumed again.
            CancellableContinuation bindContinuation = manager.bindContinuation;
            if (bindContinuation != null) {
                bindContinuation.resumeWith(Boolean.FALSE);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        manager.bindContinuation = null;
    }
}
