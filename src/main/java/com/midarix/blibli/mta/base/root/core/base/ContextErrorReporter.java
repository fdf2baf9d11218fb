package com.midarix.blibli.mta.base.root.core.base;

import app.startup2.ErrorDialogs;
import lambda.Invokable;
import result.NoValue;

/**
 * One Invokable class serving two actions, chosen by kind: 0 shows the generic error dialog, any
 * other value shows the network error dialog.
 */
public final class ContextErrorReporter implements Invokable {
    public final int kind;

    public final BaseDialogFragment owner;
    public final String eventName;
    public final Integer errorCode;

    public ContextErrorReporter(BaseDialogFragment baseDialogFragment, String str, Integer num, int i) {
        this.kind = i;
        this.owner = baseDialogFragment;
        this.eventName = str;
        this.errorCode = num;
    }

    @Override // lambda.Invokable
    public final Object invoke() {
        // Any kind other than 0 takes the network branch, so a new action needs its own case added
        // above default.
        switch (this.kind) {
            case 0:
                ErrorDialogs.instance.showGenericError(this.owner.getContext(), this.owner.getErrorTrackerController(), this.eventName, this.errorCode, this.owner.getScreenName());
                return NoValue.INSTANCE;
            default:
                ErrorDialogs.instance.showNetworkError(this.owner.getContext(), this.owner.getErrorTrackerController(), this.eventName, this.errorCode, this.owner.getScreenName());
                return NoValue.INSTANCE;
        }
    }
}
