/*
 * Injects dependencies into a BaseFragment subclass whose runtime class is
 * ProductSuggestionFragment. It follows the same attach-time sequence as the other injected
 * fragments: build the context wrapper, lazily create the FragmentComponentManager, then run
 * inject once. inject copies three controllers from the app graph's providers and takes the
 * language preference repository from getLocalDataSource. Here both onAttach overloads are final,
 * so subclasses cannot step in between attach and injection.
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


public abstract class HiltInjectedTrackedFragment extends BaseFragment implements GeneratedComponentHolder {
    public final Object componentLock = new Object();
    /**
     * Set from the get-context flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper once the host context is null.
     */
    public boolean contextReady;

    /**
     * Volatile so threads reading outside the lock never see a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * Creates the wrapper at most once; the first host context it sees is the one kept.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so exactly one manager is created
        // even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless the readiness flag is set.
        if(super.getContext() == null && !contextReady)
            return null;

        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return AppUtils.buildFragmentInstance(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set before the fields are filled, so repeated attach callbacks do not read
        // the providers again.
        if (!injected) {
            injected = true;
            Object fragmentEntryPoint = generatedComponent();
            // Requires the runtime class to be ProductSuggestionFragment, or the cast throws.
            ProductSuggestionFragment fragment = (ProductSuggestionFragment) this;
            AppComponent appComponent = ((FragmentScopedComponent) fragmentEntryPoint).appGraph;
            fragment.errorTrackerController = appComponent.errorTrackerControllerProvider.get();
            fragment.authenticationController = appComponent.authenticationControllerProvider.get();
            fragment.pageLoadPerformanceTrackerController = appComponent.pageLoadPerformanceTrackerControllerProvider.get();
            // Unlike the provider-backed fields above, this one is taken from a getter on the app
            // component.
            fragment.languagePreferenceRepository = appComponent.getLocalDataSource();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a context bound to this fragment so that inflated views resolve
        // through the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity while the earlier wrapper is still held.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        initComponentContext();
        inject();
    }
}
