/*
 * Activity for the submitted evidence detail screen that wires dependency injection, view-model
 * creation extras, Compose content and a broadcast receiver. The constructor queues an injector
 * and builds an ActivityBroadcastReceiver. onCreate goes through onCreateInternal, which runs the
 * platform onCreate and gives the default creation extras to the ExtrasHolder of the lazily built
 * ActivityComponentManager. It then wraps SubmittedEvidenceDetailContent as a composable and
 * passes it to a ReturnListClickAction. onDestroy goes through onDestroyInternal to clear those
 * extras, then unregisters the receiver.
 */
package com.midarix.blibli.mta.product.list.view;

import analytics.ResultKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import receivers.ActivityBroadcastReceiver;

import app.support.AppUtils;

import app.injection.ActivityMembersInjector;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.productlist.SubmittedEvidenceDetailContent;
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity;
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction;

import generated.GeneratedComponentHolder;

import extras.ExtrasHolder;

import managers.ActivityComponentManager;

public final class SubmittedEvidenceDetailActivity extends BaseMtaActivity implements GeneratedComponentHolder {
    public static final int $stable = 0;
    public ExtrasHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    public long downloadId;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ActivityBroadcastReceiver receiver;

    public SubmittedEvidenceDetailActivity() {
        addOnContextAvailableListener(new ActivityMembersInjector(this, 19));
        // The receiver is final and built once per activity, so onDestroy unregisters this same
        // object.
        receiver = new ActivityBroadcastReceiver(this, 5);
    }

    @Override
    public final String getActivityClassName() {
        return "om.gdn.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity";
    }

    @Override
    public final boolean isSessionCheckEnabled() {
        return false;
    }

    public final ActivityComponentManager getComponentManager() {
        // Builds the manager once: the volatile read skips the lock after creation, and the
        // recheck under componentManagerLock keeps concurrent callers from creating two.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void onCreateInternal(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is stored whenever the application is a GeneratedComponentHolder, even if it
        // is not ready. Extras are only set when it is ready.
        if (getApplication() instanceof GeneratedComponentHolder
                && (extrasHolder = getComponentManager().getExtrasHolder()).isReady()) {
            extrasHolder.setCreationExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Runs the base onDestroy, then clears the creation extras. The null check covers the case
     * where onCreateInternal never assigned extrasHolder.
     */
    public final void onDestroyInternal() {
        super.onDestroy();
        ExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.setCreationExtras(null);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final String getScreenName() {
        return "Submitted Evidence Detail Page";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        onCreateInternal(bundle);

        // The content is given this activity and wrapped as a composable under a fixed key.
        // ResultKt.launch receives it in a ReturnListClickAction, together with the lifecycle
        // scope.
        SubmittedEvidenceDetailContent content = new SubmittedEvidenceDetailContent(this, 1);
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-545028928, true, content);
        ResultKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                new ReturnListClickAction(4, this, composable)
        );
    }

    @Override
    public final void onDestroy() {
        // Base teardown and extras cleanup come first, then the receiver is removed.
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered.
        onDestroyInternal();
        this.unregisterReceiver(this.receiver);
    }
}
