/*
 * Function0 action that, for a BaseDialogFragment2, shows a session dialog on a given context and
 * then logs the owner out. Unlike the other actions here it takes the context as a separate
 * constructor argument rather than reading it from the owner when invoked.
 */
package com.midarix.blibli.mta.base.root.core.base;

import android.content.Context;

import app.startup2.ErrorDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import controller.ErrorTrackerController;

public final class ScreenLogoutAction implements Function0<Unit> {
    public final int kind;

    public final BaseDialogFragment2 owner;
    public final Context context;

    public ScreenLogoutAction(Context context, BaseDialogFragment2 baseDialogFragment2, int i) {
        this.kind = i;
        this.context = context;
        this.owner = baseDialogFragment2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kind 0 shows the session-expired dialog, any other value the invalid-session dialog;
        // both branches call logout only after the dialog call returns, so the dialog is requested
        // before logout runs.
        switch (this.kind) {
            case 0: {
                ErrorTrackerController errorTrackerController = this.owner.getErrorTrackerController();
                String screenName = this.owner.getScreenName();
                ErrorDialogs.showSessionExpiredDialog(this.context, errorTrackerController, screenName);
                this.owner.logout();
                return Unit.INSTANCE;
            }
            default: {
                ErrorTrackerController errorTrackerController = this.owner.getErrorTrackerController();
                String screenName = this.owner.getScreenName();
                ErrorDialogs.showInvalidSessionDialog(this.context, errorTrackerController, screenName);
                this.owner.logout();
                return Unit.INSTANCE;
            }
        }
    }
}
