/*
 * Dismiss action for a ConfirmDialog shown by OfficialStoreRegistrationWebFragment: it opens the
 * main page from the given activity and then finishes the fragment's host activity. mode picks the
 * router: 0 uses LevelRouter, and any other value uses Router.
 */
package app.registration.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.router.LevelRouter;

import app.router2.Router;

import app.ui.ConfirmDialog;

import kotlin.Unit;

public final class DialogDismissCallback implements kotlin.jvm.functions.Function1<ConfirmDialog, Unit> {
    public final int mode;
    public final FragmentActivity fragmentManager;
    public final OfficialStoreRegistrationWebFragment fragment;
    
    public DialogDismissCallback(FragmentActivity fragmentManager, OfficialStoreRegistrationWebFragment fragment, int mode) {
        this.mode = mode;
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke(ConfirmDialog confirmDialog) {
        Unit unit = Unit.INSTANCE;
        Fragment fragment = this.fragment;
        FragmentActivity fragmentManager = this.fragmentManager;
        ConfirmDialog dialog = confirmDialog;
        // Only mode decides the branch, so mode 1 and mode 7 both go through Router.
        switch(this.mode) {
            case 0: {
                LevelRouter levelRouter = LevelRouter.INSTANCE;
                // The target is stated nowhere: the main page, as the registration's DialogCallback stages 2/3 open it.
                levelRouter.openMainPage(fragmentManager);
                // getActivity returns null once the fragment is detached; in that case the finish
                // step is skipped, but the main page still opens.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
            default: {
                // Same finish step as case 0; only the router differs.
                Router.INSTANCE.openMainPage(fragmentManager);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
        }
    }
}
