/*
 * Kotlin no-argument callback that passes an activity's message and code to an error dialog. Mode
 * 0 shows the generic error and any other mode the network error; this mapping is the reverse of
 * the fragment callback.
 */
package app.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class ErrorCallback implements Function0 {
    public final int mode;
    public final BaseActivity activity;
    public final String message;
    public final Integer code;

    public ErrorCallback(BaseActivity activity, String message, Integer code, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // BaseActivity passes 0 from showInvalidSessionDialog and 1 from showSessionExpiredDialog.
        switch (mode) {
            case 0:
                ErrorDialogs.instance.showGenericError(activity, activity.tracker, message, code, activity.getScreenName());
                return Unit.INSTANCE;
            default:
                ErrorDialogs.instance.showNetworkError(activity, activity.tracker, message, code, activity.getScreenName());
                return Unit.INSTANCE;
        }
    }
}
