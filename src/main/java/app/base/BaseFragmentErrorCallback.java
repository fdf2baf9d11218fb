/*
 * Kotlin no-argument callback that forwards a fragment's message and code to an error dialog. Mode
 * 0 shows the network error and any other mode the generic error, using the fragment's tracker and
 * screen name.
 */
package app.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class BaseFragmentErrorCallback implements Function0 {
    public final int mode;
    public final BaseFragment fragment;
    public final String message;
    public final Integer code;

    public BaseFragmentErrorCallback(BaseFragment fragment, String message, Integer code, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.message = message;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // BaseFragment passes 0 from its session-expired dialog and 1 from its invalid-session
        // dialog.
        switch (mode) {
            case 0:
                ErrorDialogs.instance.showNetworkError(fragment.getContext(), fragment.tracker, message, code, fragment.getScreenName());
                return Unit.INSTANCE;
            default:
                ErrorDialogs.instance.showGenericError(fragment.getContext(), fragment.tracker, message, code, fragment.getScreenName());
                return Unit.INSTANCE;
        }
    }
}
