/*
 * Deferred error-dialog action for a BaseDialogFragment2: it stores the owner, an event name and
 * an optional error code, and invoke passes them, with the owner's context, tracker and screen
 * name, to ErrorDialogs.
 */
package com.midarix.blibli.mta.base.root.core.base;

import app.startup2.ErrorDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityErrorReporter implements Function0<Unit> {
    public final int kind;
    public final BaseDialogFragment2 owner;
    public final String eventName;
    public final Integer errorCode;

    public ActivityErrorReporter(BaseDialogFragment2 baseDialogFragment2, String str, Integer num, int i) {
        this.kind = i;
        this.owner = baseDialogFragment2;
        this.eventName = str;
        this.errorCode = num;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kind 0 shows the network error and any other value the generic one, the reverse of the
        // mapping used by the other error reporters here.
        switch (this.kind) {
            case 0:
                ErrorDialogs.instance.showNetworkError(this.owner.getContext(), this.owner.getErrorTrackerController(), this.eventName, this.errorCode, this.owner.getScreenName());
                return Unit.INSTANCE;
            default:
                ErrorDialogs.instance.showGenericError(this.owner.getContext(), this.owner.getErrorTrackerController(), this.eventName, this.errorCode, this.owner.getScreenName());
                return Unit.INSTANCE;
        }
    }
}
