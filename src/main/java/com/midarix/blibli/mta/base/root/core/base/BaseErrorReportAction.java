/*
 * Deferred error-dialog action for a BaseFragment: the message and code are captured at
 * construction, and on invoke it reads the fragment's current context, error tracker and screen
 * name. Kind 0 shows the general error dialog, and any other kind shows the connection error
 * dialog with the same arguments.
 */
package com.midarix.blibli.mta.base.root.core.base;

import android.content.Context;

import app.startup2.ErrorDialogs;

import controller.ErrorTrackerController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BaseErrorReportAction implements Function0<Unit> {
    public final int kind;
    public final BaseFragment fragment;
    public final String message;
    public final Integer code;

    /**
     * The message and code are stored as given. Because code is a boxed Integer, it can be null
     * and is passed to the dialog as is.
     */
    public BaseErrorReportAction(BaseFragment fragment, String message, Integer code, int kind) {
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
                    BaseFragment fragment = this.fragment;
                    // Context, tracker and screen name are read on each invoke rather than at
                    // construction, so they reflect the fragment's state when the action actually
                    // runs.
                    Context context = fragment.getContext();
                    ErrorTrackerController errorTrackerController = fragment.getErrorTrackerController();
                    String screenName = fragment.getScreenName();
                    dialogs.showErrorDialog(context, errorTrackerController, message, code, screenName);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
                    BaseFragment fragment = this.fragment;
                    Context context = fragment.getContext();
                    ErrorTrackerController errorTrackerController = fragment.getErrorTrackerController();
                    String screenName = fragment.getScreenName();
                    dialogs.showConnectionErrorDialog(context, errorTrackerController, message, code, screenName);
                    return Unit.INSTANCE;
                }
        }
    }
}
