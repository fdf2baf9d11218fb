/*
 * Hilt base for a bottom sheet fragment that lazily builds its component and injects the sheet's
 * fields once it attaches. ensureComponentManager creates the i_2 on first need, and getContext
 * hands out that object instead of the base context. generatedComponent creates the h_2 holder
 * once under a lock, and inject reads the singleton component's providers through it. Both
 * onAttach overloads run the base attach first, then ensure the manager and inject, so the fields
 * are set before the fragment's views exist.
 */
package app.ui.callback2;

import E8.x_2;

import Qm.g_2;

import V6.l_2;

import analytics.AccessRepository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.K0_2;

import app.controller.AuthenticationController;
import app.controller.ErrorTrackerController;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;

import hs.h_2;
import hs.i_2;

import js.b_2;

import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment;

public abstract class HiltBaseFragment extends BaseBottomSheetFragment implements b_2 {
    public i_2 componentManager;
    public boolean contextReady;
    public volatile h_2 componentHolder;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // The i_2 is built only once, and contextReady keeps the g_2.z result for the context seen
        // at that moment.
        if (componentManager == null) {
            componentManager = new i_2(super.getContext(), this);
            contextReady = g_2.z(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets a thread that sees a non-null holder
        // skip the lock, and the second check inside the lock stops two threads from each building
        // an h_2.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new h_2(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false; otherwise
        // callers get the i_2 object, not the base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final K0_2 getDefaultViewModelProviderFactory() {
        return l_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
		// The flag makes later calls do nothing, so attaching twice assigns the fields only once.
		// This assumes the fragment is a ProductHistoryFilterBottomSheet whose component is a
		// FragmentComponentImpl; otherwise the casts throw.
		if (!injected) {
            injected = true;
            ProductHistoryFilterBottomSheetGeneratedInjector fragmentComponentBuilder = (ProductHistoryFilterBottomSheetGeneratedInjector) generatedComponent();
            ProductHistoryFilterBottomSheet fragment = (ProductHistoryFilterBottomSheet) this;
            SingletonComponentImpl appComponentImpl = ((FragmentComponentImpl) fragmentComponentBuilder).singletonComponent;
            // initialize runs on the singleton component before any of its three providers is
            // read.
            appComponentImpl.initialize();
            fragment.accessRepository = (AccessRepository) appComponentImpl.accessRepositoryProvider.get();
            fragment.errorTrackerController = (ErrorTrackerController) appComponentImpl.errorTrackerControllerProvider.get();
            fragment.authenticationController = (AuthenticationController) appComponentImpl.authenticationControllerProvider.get();
        }
	}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater origInflater = super.onGetLayoutInflater(bundle);
        return origInflater.cloneInContext(new i_2(origInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = componentManager;
        // The condition passes when no i_2 exists yet or when h_2.b of the existing one is this
        // activity, so a first attach or a reattach to the same activity passes.
        x_2.h(
            contextWrapper == null || h_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureComponentManager();
        inject();
    }
}
