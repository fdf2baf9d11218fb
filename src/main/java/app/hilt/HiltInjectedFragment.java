/*
 * Attaches dependency injection to BaseFragment. On attach, it builds a wrapped context, creates a
 * single FragmentComponentManager on first use and copies three controllers from the component's
 * app graph into the fragment. The injected flag lets inject run only once per instance, so
 * repeated attach callbacks do not read the providers again. getContext and onGetLayoutInflater
 * both return wrappers tied to this fragment, so lookups and inflated views see the component's
 * context instead of the raw host. The superclass view-model factory is passed through
 * AppUtils.buildFragmentInstance before being returned.
 */
package app.hilt;

import dagger.hilt.internal.Preconditions;

import app.factory2.AppComponent;
import app.factory2.FragmentScopedComponent;
import app.support.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.midarix.blibli.mta.base.root.core.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import generated.GeneratedComponentHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;


public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentHolder {
    /**
     * This is the monitor for the double-checked creation in generatedComponent; being final
     * guarantees that every thread locks the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile, so a manager published inside the lock is seen fully constructed by threads that
     * read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Taken from the get-context flag when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the host context has gone null.
     */
    public boolean contextReady;
    public boolean injected = false;

    /**
     * The wrapper is built only once; later calls keep the first one even if the host context has
     * changed, which onAttach(Activity) checks for.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips locking once the manager exists, and the locked test stops two
        // racing threads from both creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.buildFragmentInstance(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set before any provider is read, so a repeated or re-entrant call returns at
        // once and each provider is read once per instance.
        if (!this.injected) {
            this.injected = true;
            Object entryPoint = this.generatedComponent();
            BaseFragment fragment = this;
            AppComponent appComponent = ((FragmentScopedComponent) entryPoint).appGraph;
            fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
            fragment.authenticationController = appComponent.authenticationControllerProvider.get();
            fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around itself so that views inflated by this fragment
        // resolve against the component's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity fails here, before initComponentContext would
        // silently keep the stale wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
