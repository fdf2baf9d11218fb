/*
 * Activity for the order filter screen that wires dependency injection, view-model creation extras
 * and Compose content. The constructor queues an injector for when a context is available.
 * onCreate first runs onCreateInternal, which calls the platform onCreate and gives the default
 * creation extras to the ExtrasHolder of the lazily built ActivityComponentManager. It then hands
 * the screen's composable, with this activity, to a ReturnListClickAction started in the lifecycle
 * scope. onDestroy clears those extras again so the holder keeps no reference once the activity is
 * gone.
 */
package com.midarix.blibli.mta.order.list.view;

import app.product.ui.ScreenContentLambda;

import analytics.ResultKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.core.LanguageRepository;

import app.support.AppUtils;

import app.injection.ActivityMembersInjector;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity;
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction;

import generated.GeneratedComponentHolder;

import extras.ExtrasHolder;

import managers.ActivityComponentManager;

public final class FilterOrderActivity extends BaseMtaActivity implements GeneratedComponentHolder {
    public ExtrasHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    public LanguageRepository languageRepository;
    /**
     * Lock used only while getComponentManager creates componentManager the first time.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FilterOrderActivity() {
        // The listener fires once the activity has a context, which happens inside the base
        // class's onCreate, so injection is done before onCreateInternal reads the component
        // manager.
        addOnContextAvailableListener(new ActivityMembersInjector(this, 14));
    }

    @Override
    public final String getActivityClassName() {
        return "com.midarix.blibli.mta.root.module.order.centralized.view.FilterOrderActivity";
    }

    @Override
    public final boolean isSessionCheckEnabled() {
        // Turns off the base activity's session check for this screen.
        return false;
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each building one.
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
        // Extras are only forwarded when the application is a GeneratedComponentHolder and the
        // holder is ready. The assignment inside the condition stores the holder even when isReady
        // is false, so onDestroy can still clear it.
        if (getApplication() instanceof GeneratedComponentHolder
                && (extrasHolder = getComponentManager().getExtrasHolder()).isReady()) {
            extrasHolder.setCreationExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so view models for this activity are built through
        // AppUtils.
        return AppUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final String getScreenName() {
        return "Order Filter Page";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateInternal(savedInstanceState);
        // ScreenContentLambda is wrapped as a composable instance under a fixed key.
        // ResultKt.launch then receives that composable and this activity in a
        // ReturnListClickAction, together with the activity's lifecycle scope.
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1382735417, true, new ScreenContentLambda(this, 15));
        ResultKt.launch(LifecycleOwnerKt.getLifecycleScope(this), new ReturnListClickAction(4, this, content));
    }

    @Override
    public final void onDestroy() {
        // Base teardown runs first, then the creation extras are dropped. The null check covers an
        // application that is not a GeneratedComponentHolder, where extrasHolder is never
        // assigned.
        super.onDestroy();
        ExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.setCreationExtras(null);
        }
    }
}
