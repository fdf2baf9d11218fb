/*
 * Base fragment that creates a Hilt FragmentComponentManager on demand and uses it to fill the
 * dependency fields of ReturnListFragment. On attach it builds a component-aware ContextWrapper,
 * checks that a repeated attach comes from the same Activity, and runs inject once. getContext and
 * onGetLayoutInflater then hand out that wrapper, so lookups and inflated views reach the
 * fragment's component. inject casts this to ReturnListFragment, so a subclass of any other type
 * fails with ClassCastException when it is attached.
 */
package com.midarix.blibli.mta.returns.view.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import app.factory2.AppComponent;
import app.factory2.FragmentScopedComponent;
import app.support.AppUtils;
import com.midarix.blibli.mta.base.root.core.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltReturnListFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, built once in ensureComponentContext and null before then.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so that the unlocked first read in getOrCreateComponentManager sees a
     * fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Computed together with componentContext; when it is true, getContext keeps returning the
     * wrapper even after the host context becomes null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Both onAttach overloads call inject, so this flag limits the filling of dependency fields to
     * the first call.
     */
    private boolean injected;

    public HiltReturnListFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getOrCreateComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return this.getOrCreateComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner test under componentManagerLock stops two threads that both saw null from creating two
     * managers.
     */
    public final FragmentComponentManager getOrCreateComponentManager() {
        if (this.componentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is reached through the marker type and then read as
            // FragmentScopedComponent. Its appGraph supplies most fields, and its scope supplies
            // the view model class provider map.
            final FragmentComponentEntryPoint fragmentComponentEntryPoint = (FragmentComponentEntryPoint)this.generatedComponent();
            final ReturnListFragment returnListFragment = (ReturnListFragment)this;
            final FragmentScopedComponent fragmentScopedComponent = (FragmentScopedComponent)fragmentComponentEntryPoint;
            final AppComponent appGraph = fragmentScopedComponent.appGraph;
            // Fields backed by a provider call get(), and the rest come from AppComponent getters
            // or static helpers.
            returnListFragment.errorTrackerController = appGraph.errorTrackerControllerProvider.get();
            returnListFragment.authenticationController = appGraph.authenticationControllerProvider.get();
            returnListFragment.pageLoadPerformanceTrackerController = appGraph.pageLoadPerformanceTrackerControllerProvider.get();
            returnListFragment.appViewModelFactory = fragmentScopedComponent.scope.classProviderMap();
            returnListFragment.languagePreferenceRepository = appGraph.getLocalDataSource();
            returnListFragment.sellerFeedbackController = AppComponent.getSellerFeedbackController(appGraph);
            returnListFragment.loginSessionRepository = appGraph.getSessionManager();
            returnListFragment.accessRepository = appGraph.accessRepositoryProvider.get();
            returnListFragment.featureFlagRepository = appGraph.getRemoteConfigRepository();
            returnListFragment.urlRemoteConfigRepository = appGraph.getUrlRemoteConfigRepository();
            returnListFragment.appTutorialRepository = AppComponent.createAppTutorialRepository(appGraph);
        }
    }

    /**
     * Only the first call does any work. Both the wrapper and the disable flag are derived from
     * super.getContext() as it is at that moment.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix active (flag false), a missing host context yields null instead of the
        // cached wrapper; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.buildFragmentInstance(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different Activity,
        // as happens with a retained fragment reattached elsewhere; a first attach with a null
        // wrapper always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component-aware wrapper lets views inflated for this
        // fragment reach its component.
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
