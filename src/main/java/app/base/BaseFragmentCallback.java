/*
 * Kotlin no-argument callback for a fragment's session dialogs. Mode 0 shows the session-expired
 * error and any other mode shows the invalid-session error; both then log the fragment out.
 */
package app.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class BaseFragmentCallback implements Function0 {
    public final int mode;
    public final BaseFragment fragment;

    public BaseFragmentCallback(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // BaseFragment passes 0 from showSessionExpiredDialog and 1 from showInvalidSessionDialog.
        // The error dialog is shown before logout runs.
        switch (mode) {
            case 0:
                ErrorDialogs.showSessionExpiredDialog(fragment.getContext(), fragment.tracker, fragment.getScreenName());
                fragment.logout();
                return Unit.INSTANCE;
            default:
                ErrorDialogs.showInvalidSessionDialog(fragment.getContext(), fragment.tracker, fragment.getScreenName());
                fragment.logout();
                return Unit.INSTANCE;
        }
    }
}
