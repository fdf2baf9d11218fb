/*
 * Base dialog fragment that wires Hilt injection for the closed-return survey sheet. On attach it
 * wraps the host context in a Hilt context wrapper and then calls inject. inject runs at most
 * once: it builds the fragment component lazily, copies preferences and controllers from the app
 * graph into the sheet, and releases the fragment scope. getContext, the layout inflater and the
 * default view-model factory all go through Hilt, so objects created from this fragment resolve
 * against its component. super.onAttach has to run before the wrapper is built, because the
 * wrapper reads the host context.
 */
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

public abstract class HiltFragmentBase extends BaseDialogFragment implements GeneratedComponentHolder {
    /**
     * Stays false until initComponentManager runs. When it is true, getContext returns the wrapper
     * even after super.getContext has become null.
     */
    public boolean contextReady;

    /**
     * Created at most once by double-checked locking; the field is volatile so that other threads
     * see a fully built manager.
     */
    public volatile FragmentComponentManager componentCache;

    /**
     * Holds the Hilt wrapper of the first attached context; it is null until initComponentManager
     * runs, and nothing here resets it.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before any work is done, so a second attach does not rebind the dependencies.
     */
    public boolean injected = false;

    /**
     * Runs only once; keeps the wrapper around the first host context and records whether Hilt's
     * fragment getContext fix is turned off for that context.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext because this class's own getContext returns the wrapper
            // itself.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        if (!this.injected) {
            this.injected = true;
            // The generated component must pass both casts, and this fragment must be a
            // ClosedReturnSurveyBottomSheet; otherwise inject throws ClassCastException.
            FragmentScopedComponent fragmentError = (FragmentScopedComponent) ((DismissibleDialogOwner) generatedComponent());
            ClosedReturnSurveyBottomSheet dialog = (ClosedReturnSurveyBottomSheet) this;
            AppComponent message = fragmentError.appGraph;
            ComposeHelpersKt.setOrderChatContext(dialog, message.getAppPreferences());
            AccessMappingManager accessMappingManager = message.accessMappingManagerProvider.get();
            ComposeHelpersKt.setTransitionListener(dialog, message.errorTrackerControllerProvider.get());
            ComposeHelpersKt.setUpdateListener(dialog, message.authenticationControllerProvider.get());
            // The scope is released only after the last value has been taken from the app graph.
            fragmentError.scope.release();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is set before the wrapper is made.
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // Re-attaching to a different activity fails here, because the wrapper built for the first
        // activity would otherwise be kept.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a Hilt wrapper around the inflater's context, so
        // view-level injection reaches this fragment's component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
