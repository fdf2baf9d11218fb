/*
 * Base fragment that wires dependency injection for CentralizedOrderFragment. On attach it builds
 * a context wrapper around the base context, then injects services from the fragment component
 * exactly once. getContext and the layout inflater both hand out that wrapper, so views and
 * lookups see the injecting context. The component itself is built lazily under a lock and shared
 * by later calls.
 */
package app.order.pickup;

import dagger.hilt.internal.Preconditions;
import app.factory2.AppComponent;
import app.factory2.FragmentScopedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import generated.GeneratedComponentHolder;
import app.oaid.ComposeBridge;
import app.support.AppUtils;
import com.midarix.blibli.mta.base.root.core.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentHolder {
    /**
     * volatile so the double-checked read in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManagerHolder;

    public ContextWrapper componentManager;
    public boolean contextReady;

    public final Object componentLock= new Object();
    public boolean injected= false;

    /**
     * Builds the wrapper only on the first call; later calls keep the first wrapper and the
     * contextReady flag read at that time.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager= FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady= FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @ Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if (this.componentManagerHolder == null) {
            Object lock= this.componentLock;
            synchronized (lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder= new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @ Override
    public final Context getContext() {
        // Returns null before attach unless contextReady was set; otherwise it returns the
        // wrapper, creating it on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return this.componentManager;
        }
    }

    @ Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.buildFragmentInstance(this, super.getDefaultViewModelProviderFactory( ));
    }

    /**
     * The injected flag makes this run once even though both onAttach overloads call it.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected= true;
            FragmentScopedComponent fragmentInjector= (FragmentScopedComponent) generatedComponent( );
            // This base only works for CentralizedOrderFragment: any other subclass fails this
            // cast with ClassCastException.
            CentralizedOrderFragment fragment= (CentralizedOrderFragment) this;
            AppComponent injector= fragmentInjector.appGraph;
            fragment.errorTrackerController =
                    injector.errorTrackerControllerProvider.get();
            fragment.authenticationController =
                    injector.authenticationControllerProvider.get();
            fragment.pageLoadPerformanceTrackerController =
                    injector.pageLoadTrackerProvider.get();
            ComposeBridge.injectAccessMapping(
                    fragment, injector.accessMappingManagerProvider.get( ));
            ComposeBridge.injectSessionHolder(fragment, injector.getSessionManager());
            ComposeBridge.injectRemoteSettings(fragment, injector.getRemoteConfigRepository( ));
            ComposeBridge.injectLogger(fragment, AppComponent.createAppTutorialStore(injector));
            // The activity component's view-model map, as the returns list's Hilt base hands it on.
            fragment.viewModelFactory = fragmentInjector.scope.classProviderMap();

        }
    }

    @ Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager( );
        inject();
    }

    @ Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater= super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the wrapper context, so views inflated by this fragment see the
        // same injecting context as getContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
    }

    @ Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper= this.componentManager;
        // An existing wrapper must belong to the same activity; reattaching to a different
        // activity fails this state check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager( );
        inject();
    }
}
