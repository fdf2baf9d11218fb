/*
 * Deferred error-dialog action for a BaseFragment2, run through Kotlin's Function0: it stores the
 * owner, event name and optional error code, and invoke hands them with the owner's context, error
 * tracker and screen name to ErrorDialogs.
 */
package com.midarix.blibli.mta.base.root.core.base;

import app.startup2.ErrorDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FragmentErrorReporter implements Function0<Unit> {
    public final int kind;

    public final BaseFragment2 owner;
    public final String eventName;
    public final Integer errorCode;

    public FragmentErrorReporter(BaseFragment2 baseFragment2, String str, Integer num, int i) {
        this.kind = i;
        this.owner = baseFragment2;
        this.eventName = str;
        this.errorCode = num;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kind 0 shows the generic error dialog; any other value, not only 1, shows the network
        // error dialog.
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
