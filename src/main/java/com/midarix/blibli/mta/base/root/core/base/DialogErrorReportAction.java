/*
 * Deferred error-dialog action for a BaseBottomSheetFragment: the message and code are captured at
 * construction, while context, error tracker and screen name are read from the fragment on each
 * invoke. Kind 0 shows the general error dialog, and any other kind shows the connection error
 * dialog with the same arguments.
 */
package com.midarix.blibli.mta.base.root.core.base;

import android.content.Context;

import app.startup2.ErrorDialogs;

import controller.ErrorTrackerController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogErrorReportAction implements Function0<Unit> {
    public final int kind;
    public final BaseBottomSheetFragment fragment;
    public final String message;
    public final Integer code;

    /**
     * Fields are final and set once, so invoking the same action again shows the same message and
     * code. The Integer code can be null and is forwarded unchanged.
     */
    public DialogErrorReportAction(BaseBottomSheetFragment fragment, String message, Integer code, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
        this.code = code;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
                    BaseBottomSheetFragment fragment = this.fragment;
                    // The context comes from the fragment at call time, not when the action was
                    // built, so it matches whatever the fragment holds when the dialog is
                    // requested.
                    Context context = fragment.getContext();
                    ErrorTrackerController errorTrackerController = fragment.getErrorTrackerController();
                    String screenName = fragment.getScreenName();
                    dialogs.showErrorDialog(context, errorTrackerController, message, code, screenName);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
                    BaseBottomSheetFragment fragment = this.fragment;
                    Context context = fragment.getContext();
                    ErrorTrackerController errorTrackerController = fragment.getErrorTrackerController();
                    String screenName = fragment.getScreenName();
                    dialogs.showConnectionErrorDialog(context, errorTrackerController, message, code, screenName);
                    return Unit.INSTANCE;
                }
        }
    }
}
