package app.ui3;

import analytics.AccessMappingManager;
import dagger.hilt.internal.Preconditions;

import app.factory2.AppComponent;
import app.factory2.FragmentScopedComponent;
import app.support.AppUtils;
import app.ui.common.ComposeHelpersKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import generated.GeneratedComponentHolder;


import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Same injection base as HiltFragmentBase, but it also injects the sheet's URL config, and subclasses may override
 * onAttach(Context).
 */
public abstract class InjectableFragmentBase extends BaseDialogFragment implements GeneratedComponentHolder {
    public boolean contextReady;

    public volatile FragmentComponentManager componentCache;

    public ContextWrapper componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Runs only once; keeps the wrapper around the first host context and records whether Hilt's
     * fragment getContext fix is turned off for that context.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field means other threads see a fully built
        // manager.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless Hilt's getContext fix is turned off; after that it
        // always returns the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.buildFragmentInstance(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag guards against a second injection from the two onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            ComponentHandle component = (ComponentHandle) generatedComponent();
            // This cast means every subclass must implement SettlementCallbacks.
            SettlementCallbacks settlementCallbacks = (SettlementCallbacks) this;
            FragmentScopedComponent fragmentComponent = (FragmentScopedComponent) component;
            AppComponent appGraph = fragmentComponent.appGraph;
            ComposeHelpersKt.setOrderChatContext(settlementCallbacks, appGraph.getAppPreferences());
            AccessMappingManager accessMappingManager = appGraph.accessMappingManagerProvider.get();
            ComposeHelpersKt.setTransitionListener(settlementCallbacks, appGraph.errorTrackerControllerProvider.get());
            ComposeHelpersKt.setUpdateListener(settlementCallbacks, appGraph.authenticationControllerProvider.get());
            // The scope is released before the sheet's own field is injected; its value is taken
            // from the app graph, not from the scope: the URL config that the help link of the
            // sheet's message reads (ClickDispatcher kind 10).
            fragmentComponent.scope.release();
            settlementCallbacks.urlRemoteConfigRepository = appGraph.urlRemoteConfigRepository();
        }
    }

    /**
     * This overload is not final, so an override must still call super so that injection runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // Fails when a second attach brings a different activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
