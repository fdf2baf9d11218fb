/*
 * Wraps a deferred error-dialog call for a BaseDialogFragment as a Kotlin Function0; the
 * constructor only stores values, and invoke reads the owner's context, error tracker and screen
 * name when it runs, so they reflect the owner's state at that moment.
 */
package com.midarix.blibli.mta.base.root.core.base;

import app.startup2.ErrorDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One Function0 class serving two actions, chosen by kind: 0 shows the generic error dialog, any
 * other value shows the network error dialog.
 */
public final class ContextErrorReporter implements Function0<Unit> {
    /**
     * Final, so a given instance shows the same dialog every time it is invoked.
     */
    public final int kind;

    public final BaseDialogFragment owner;
    public final String eventName;
    /**
     * Boxed so a caller can pass null when there is no code; it goes to ErrorDialogs as given.
     */
    public final Integer errorCode;

    public ContextErrorReporter(BaseDialogFragment baseDialogFragment, String str, Integer num, int i) {
        this.kind = i;
        this.owner = baseDialogFragment;
        this.eventName = str;
        this.errorCode = num;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ErrorDialogs.instance.showGenericError(this.owner.getContext(), this.owner.getErrorTrackerController(), this.eventName, this.errorCode, this.owner.getScreenName());
                return Unit.INSTANCE;
            default:
                ErrorDialogs.instance.showNetworkError(this.owner.getContext(), this.owner.getErrorTrackerController(), this.eventName, this.errorCode, this.owner.getScreenName());
                return Unit.INSTANCE;
        }
    }
}
