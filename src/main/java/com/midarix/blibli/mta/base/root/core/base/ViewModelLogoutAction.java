/*
 * Deferred session-ending action for a BaseDialogFragment: it shows a dialog using the fragment's
 * context, error tracker and screen name, then logs the fragment out. Kind 0 selects the
 * invalid-session dialog and any other kind the session-expired dialog.
 */
package com.midarix.blibli.mta.base.root.core.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class ViewModelLogoutAction implements Function0<Unit> {
    public final int kind;
    public final BaseDialogFragment fragment;

    public ViewModelLogoutAction(BaseDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    BaseDialogFragment fragment = this.fragment;
                    ErrorDialogs.showInvalidSessionDialog(fragment.getContext(), fragment.getErrorTrackerController(), fragment.getScreenName());
                    // Logout is called after the dialog in both branches, so the session ends
                    // whichever dialog appears, and Unit is returned for Function0.
                    fragment.logout();
                    return Unit.INSTANCE;
                }
            default:
                {
                    BaseDialogFragment fragment = this.fragment;
                    ErrorDialogs.showSessionExpiredDialog(fragment.getContext(), fragment.getErrorTrackerController(), fragment.getScreenName());
                    fragment.logout();
                    return Unit.INSTANCE;
                }
        }
    }
}
