package app.registration.dialog;

import android.app.Activity;

import androidx.fragment.app.F_2;
import androidx.fragment.app.K_2;

import app.navigation.Navigator;

import app.router.LevelRouter;

import app.router2.Router;

import app.ui.ConfirmDialog;

import kotlin.Unit;

/**
 * Dialog button handler; mode picks the navigation target, and both modes then close the host
 * activity.
 */
public final class DialogDismissCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final K_2 fragmentManager;
    public final OfficialStoreRegistrationWebFragment fragment;
    
    public DialogDismissCallback(K_2 fragmentManager, OfficialStoreRegistrationWebFragment fragment, int mode) {
        this.mode = mode;
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object confirmDialog) {
        Unit unit = Unit.INSTANCE;
        F_2 fragment = this.fragment;
        K_2 fragmentManager = this.fragmentManager;
        ConfirmDialog dialog = (ConfirmDialog) confirmDialog;
        switch(this.mode) {
            case 0: {
                LevelRouter levelRouter = LevelRouter.INSTANCE;
                Navigator.navigate(fragmentManager);
                // The activity may already be gone after navigation, so finish only when the
                // fragment is still attached.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
            default: {
                Router.route(fragmentManager);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
        }
    }
}
