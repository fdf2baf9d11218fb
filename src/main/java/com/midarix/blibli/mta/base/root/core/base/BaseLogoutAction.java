/*
 * Deferred session-ending action for a BaseFragment: it shows a dialog using the fragment's
 * current context, error tracker and screen name, then calls the fragment's logout. Kind 0 selects
 * the invalid-session dialog and any other kind the session-expired dialog.
 */
package com.midarix.blibli.mta.base.root.core.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class BaseLogoutAction implements Function0<Unit> {
    public final int kind;
    public final BaseFragment fragment;

    public BaseLogoutAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    BaseFragment fragment = this.fragment;
                    ErrorDialogs.showInvalidSessionDialog(fragment.getContext(), fragment.getErrorTrackerController(), fragment.getScreenName());
                    // Logout follows the dialog call in both branches, so the session ends
                    // whichever dialog was shown.
                    fragment.logout();
                    return Unit.INSTANCE;
                }
            default:
                {
                    BaseFragment fragment = this.fragment;
                    ErrorDialogs.showSessionExpiredDialog(fragment.getContext(), fragment.getErrorTrackerController(), fragment.getScreenName());
                    fragment.logout();
                    return Unit.INSTANCE;
                }
        }
    }
}
