/*
 * Deferred error-dialog action for a BaseFragment3 as a Kotlin Function0, storing owner, event
 * name and optional error code until invoke passes them to ErrorDialogs.
 */
package com.midarix.blibli.mta.base.root.core.base;

import app.startup2.ErrorDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewModelErrorReporter implements Function0<Unit> {
    public final int kind;

    public final BaseFragment3 owner;
    public final String eventName;
    public final Integer errorCode;

    public ViewModelErrorReporter(BaseFragment3 baseFragment3, String str, Integer num, int i) {
        this.kind = i;
        this.owner = baseFragment3;
        this.eventName = str;
        this.errorCode = num;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The owner's errorTrackerController field is read directly rather than through a getter.
        // Kind 0 shows the generic dialog; any other value the network dialog.
        switch (this.kind) {
            case 0:
                ErrorDialogs.instance.showGenericError(this.owner.getContext(), this.owner.errorTrackerController, this.eventName, this.errorCode, this.owner.getScreenName());
                return Unit.INSTANCE;
            default:
                ErrorDialogs.instance.showNetworkError(this.owner.getContext(), this.owner.errorTrackerController, this.eventName, this.errorCode, this.owner.getScreenName());
                return Unit.INSTANCE;
        }
    }
}
