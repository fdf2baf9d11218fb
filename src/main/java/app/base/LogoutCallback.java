/*
 * Kotlin no-argument callback for an activity's session dialogs. Mode 0 shows the invalid-session
 * error and any other mode the session-expired error; both then log the activity out.
 */
package app.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class LogoutCallback implements Function0 {
    public final int mode;
    public final BaseActivity activity;

    public LogoutCallback(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // BaseActivity passes 0 for the invalid-session dialog and 1 for the session-expired
        // dialog.
        switch (mode) {
            case 0:
                ErrorDialogs.showInvalidSessionDialog(activity, activity.tracker, activity.getScreenName());
                activity.logout();
                return Unit.INSTANCE;
            default:
                ErrorDialogs.showSessionExpiredDialog(activity, activity.tracker, activity.getScreenName());
                activity.logout();
                return Unit.INSTANCE;
        }
    }
}
