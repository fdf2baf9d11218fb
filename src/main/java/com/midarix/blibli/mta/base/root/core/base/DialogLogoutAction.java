/*
 * Deferred session-ending action for a BaseBottomSheetFragment: it shows a dialog built from the
 * fragment's context, error tracker and screen name, then logs the fragment out. Kind 0 selects
 * the invalid-session dialog and every other kind the session-expired dialog.
 */
package com.midarix.blibli.mta.base.root.core.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class DialogLogoutAction implements Function0<Unit> {
    public final int kind;
    public final BaseBottomSheetFragment fragment;

    public DialogLogoutAction(BaseBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    BaseBottomSheetFragment fragment = this.fragment;
                    ErrorDialogs.showInvalidSessionDialog(fragment.getContext(), fragment.getErrorTrackerController(), fragment.getScreenName());
                    // Logout is called after the dialog in both branches, and Unit is returned to
                    // satisfy Function0.
                    fragment.logout();
                    return Unit.INSTANCE;
                }
            default:
                {
                    BaseBottomSheetFragment fragment = this.fragment;
                    ErrorDialogs.showSessionExpiredDialog(fragment.getContext(), fragment.getErrorTrackerController(), fragment.getScreenName());
                    fragment.logout();
                    return Unit.INSTANCE;
                }
        }
    }
}
