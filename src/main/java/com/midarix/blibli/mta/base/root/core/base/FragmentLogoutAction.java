/*
 * Deferred session-ending action for a BaseMtaActivity: it shows a dialog with the activity as
 * context, plus its error tracker and screen name, then calls the activity's logout. Kind 0 picks
 * the invalid-session dialog and any other kind the session-expired dialog.
 */
package com.midarix.blibli.mta.base.root.core.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class FragmentLogoutAction implements Function0<Unit> {
    public final int kind;
    public final BaseMtaActivity activity;

    public FragmentLogoutAction(BaseMtaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    BaseMtaActivity activity = this.activity;
                    ErrorDialogs.showInvalidSessionDialog(activity, activity.getErrorTrackerController(), activity.getScreenName());
                    activity.logout();
                    return Unit.INSTANCE;
                }
            default:
                {
                    BaseMtaActivity activity = this.activity;
                    ErrorDialogs.showSessionExpiredDialog(activity, activity.getErrorTrackerController(), activity.getScreenName());
                    activity.logout();
                    return Unit.INSTANCE;
                }
        }
    }
}
