/*
 * Base fragment that gives its subclass a component-scoped context and injects its dependencies
 * once on attach. Both onAttach overloads create the context wrapper and then inject, and the
 * component manager is built lazily on first use. The wrapper, the component manager and the
 * injected flag live for the whole fragment instance.
 */
package app.rentatro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import generated.GeneratedComponentHolder;
import app.factory2.AppComponent;
import app.factory2.FragmentScopedComponent;
import app.support.AppUtils;

import com.midarix.blibli.mta.base.root.core.base.BaseFragment;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentHolder {
    /**
     * Created at most once by ensureContext and reused afterwards, including across later
     * attaches.
     */
    public ContextWrapper componentManager;
    public boolean usesCustomContext;

    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads the flag from the host context; later calls
     * do nothing, so a wrapper made for one activity is never replaced.
     */
    public final void ensureContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.usesCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes concurrent callers share one
        // FragmentComponentManager; the second null check inside the lock stops a thread that
        // waited from building another.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the host context is null unless usesCustomContext is set; otherwise it
        // hands back the component wrapper, not the raw host context.
        if (super.getContext() == null && !usesCustomContext) {
            return null;
        }
        ensureContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed to AppUtils.buildFragmentInstance, and
        // its result is used instead.
        return AppUtils.buildFragmentInstance(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set before any field is filled, so the second onAttach overload cannot
        // inject twice.
        if (!injected) {
            injected = true;
            // This cast assumes every subclass is a CylaRiaListFragment and throws
            // ClassCastException for any other subclass.
            CylaRiaListFragment fragment = (CylaRiaListFragment) this;
            // Each dependency is taken from the app graph of the fragment-scoped component, which
            // generatedComponent creates on first use.
            AppComponent appComponent = ((FragmentScopedComponent) generatedComponent()).appGraph;
            fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
            fragment.authenticationController = appComponent.authenticationControllerProvider.get();
            fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
            fragment.moEngageUtil = appComponent.moEngageUtilProvider.get();
            appComponent.getEnvironmentSettings();
            fragment.loginSessionRepository = appComponent.loginSessionRepository();
            fragment.chatRepository = appComponent.cylaRiaClientProvider.get();
            fragment.remoteConfig = appComponent.remoteConfig();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Context must be ensured before inject, since inject asks for the generated component
        // tied to this fragment.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters obtained through this fragment are cloned over a component wrapper, so views
        // they inflate see the component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // If a wrapper already exists, the new activity must be the one it was made for; this
        // check runs before ensureContext because ensureContext would silently keep the old
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
