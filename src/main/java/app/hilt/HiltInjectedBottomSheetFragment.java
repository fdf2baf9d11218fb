/*
 * Gives the category filter sheet its Hilt wiring. The component manager is built lazily and
 * shared under a lock. The context returned by getContext and the inflater's context are both
 * wrapped with the fragment component. Whichever onAttach overload runs, it prepares the wrapper
 * and then fills the controllers once from the application graph.
 */
package app.hilt;

import analytics.AccessMappingManager;
import dagger.hilt.internal.Preconditions;

import app.factory2.AppComponent;
import app.factory2.FragmentScopedComponent;
import app.support.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import generated.GeneratedComponentHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import controller.AuthenticationController;
import controller.ErrorTrackerController;

/**
 * Hilt base of the category filter sheet (FilterCategoryBottomSheetFragment), in the form of the
 * other Hilt fragment bases (HiltInjectedFragment, HiltInjectedFragmentBase): it builds the
 * fragment component lazily, wraps the context and inflater with it, and fills the sheet base's
 * controllers once, on first attach (the sheet turns the base's own injection off).
 */
public abstract class HiltInjectedBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentHolder {
    public final Object componentLock = new Object();
    /**
     * Volatile, so that the unlocked read in generatedComponent sees a fully built manager once
     * another thread has stored it.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;

    public final void initComponentContext() {
        // The wrapper is created only on the first call, so later attaches reuse it, and
        // contextReady keeps the value read at that time.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // generated.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the base context is null and contextReady is false, the sheet reports no context;
        // otherwise it gets the cached component wrapper.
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
        // Both onAttach overloads call inject, so this flag keeps the three controllers from being
        // set more than once.
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to FragmentScopedComponent, and its appGraph
            // supplies the providers below.
            AppComponent appComponent = ((FragmentScopedComponent) this.generatedComponent()).appGraph;
            setAccessRepository(appComponent.accessMappingManagerProvider.get());
            setErrorTrackerController(appComponent.errorTrackerControllerProvider.get());
            setAuthenticationController(appComponent.authenticationControllerProvider.get());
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views inflated by the sheet
        // receive that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a second attach, the wrapper's activity must be the new activity; a retained sheet
        // moved to another activity fails with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
