/*
 * Sets up dependency injection for a fragment. It lazily creates a FragmentComponentManager and
 * wraps the host context so that getContext and the layout inflater expose the component. When the
 * fragment attaches, it injects fields into SyviLiaFragment. Both onAttach overloads first make
 * sure the wrapped context exists and then call inject. The Activity overload rejects a later
 * attach to a different activity, because the cached wrapper would still belong to the earlier
 * one.
 */
package app.syvilia.callbacks;

import app.factory2.AppComponent;
import app.factory2.FragmentScopedComponent;
import app.support.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.midarix.blibli.mta.base.root.core.base.BaseFragment;
import com.midarix.blibli.mta.syvilia.view.SyviLiaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.GeneratedComponentHolder;


public abstract class InjectableFragmentBase extends BaseFragment implements GeneratedComponentHolder {
    /**
     * Built once when first needed and then reused; it wraps whatever context was present at that
     * time.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read when the wrapper is built; when true, getContext returns the cached wrapper even if the
     * underlying context is null.
     */
    private boolean disableGetContextFix;
    private boolean injected;
    private final Object componentManagerLock = new Object();

    public InjectableFragmentBase() {
        this.injected = false;
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the base context has
        // changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment returns null unless the fix flag turns this check off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.buildFragmentInstance(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs at most once per instance even though both onAttach overloads call it; the cast assumes
     * this base is only extended by SyviLiaFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            SyviLiaFragment syviLiaFragment = (SyviLiaFragment) this;
            FragmentScopedComponent fragmentScopedComponent = (FragmentScopedComponent) generatedComponent;
            AppComponent appComponent = fragmentScopedComponent.appGraph;
            syviLiaFragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
            syviLiaFragment.authenticationController = appComponent.authenticationControllerProvider.get();
            syviLiaFragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
            syviLiaFragment.setLoginSessionRepository(appComponent.getSessionManager());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so views inflated by this fragment can reach
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock makes sure concurrent callers create only one.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A null wrapper means this is the first attach, which always passes the check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalArgumentException when the activity differs from the one the cached
        // wrapper was built from.
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
