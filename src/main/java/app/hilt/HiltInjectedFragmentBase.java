/*
 * Wires dependency injection into BaseBottomSheetFragment using its own HiltComponentManager and
 * HiltContextWrapper. On attach, the wrapper context is built, the component manager is created
 * lazily under a lock, and inject fills the fragment's fields once. inject first calls
 * prepareDependencies on the app component, then reads the shared dependency, error tracker and
 * authentication controllers from providers and builds a page helper. getContext and
 * onGetLayoutInflater expose wrappers bound to this fragment. The superclass view-model factory is
 * routed through AppUtils.buildFragmentInstance.
 */
package app.hilt;

import analytics.SharedDependency;
import analytics.StateChecks;

import app.factory2.AppComponent;
import app.factory2.FragmentScopedComponent;
import app.support.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment;

import managers.HiltComponentManager;
import managers.HiltContextWrapper;

import generated.GeneratedComponentHolder;

import contextstate.ContextStateHelper;

import controller.AuthenticationController;
import controller.ErrorTrackerController;

public abstract class HiltInjectedFragmentBase extends BaseBottomSheetFragment implements GeneratedComponentHolder {
    public final Object componentLock = new Object();
    /**
     * Volatile so the instance assigned inside the synchronized block is visible to threads that
     * take the unlocked fast path.
     */
    public volatile HiltComponentManager componentManager;
    public HiltContextWrapper componentContext;
    /**
     * Set from ContextStateHelper when the wrapper is first created; when true, getContext still
     * returns the wrapper after the host context becomes null.
     */
    public boolean contextReady;
    public boolean injected = false;

    /**
     * Runs the body only while no wrapper exists; the first host context captured here is kept for
     * the fragment's lifetime.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextReady = ContextStateHelper.isContextReady(super.getContext());
        }
    }

    @Override  // generated.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids locking after creation, and the inner test
        // prevents two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only when there is no host context and the readiness flag is false; in every other
        // case the single wrapper is returned.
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
        // Setting the flag first makes every later call a no-op, so both onAttach overloads can
        // call inject without fetching twice.
        if (!this.injected) {
            this.injected = true;
            InjectedBottomSheetFragmentEntryPoint entryPoint = (InjectedBottomSheetFragmentEntryPoint) this.generatedComponent();
            InjectedBottomSheetFragment fragment = (InjectedBottomSheetFragment) this;
            AppComponent appComponent = ((FragmentScopedComponent) entryPoint).appComponent;
            // Runs on the component before any of the four values below are taken from it.
            appComponent.prepareDependencies();
            fragment.sharedDependency = (SharedDependency) appComponent.sharedDependencyProvider.get();
            fragment.errorTrackerController = (ErrorTrackerController) appComponent.errorTrackerControllerProvider.get();
            fragment.authenticationController = (AuthenticationController) appComponent.authenticationControllerProvider.get();
            // Unlike the three fields above, this value comes from a method call on the component
            // rather than from a provider.
            fragment.pageHelper = appComponent.newPageHelper();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh HiltContextWrapper bound to this fragment, so
        // inflated views get the component's context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, the activity it unwraps to must be the one now attaching;
        // otherwise this throws with the retained-fragment message.
        StateChecks.checkState(contextWrapper == null || HiltComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
