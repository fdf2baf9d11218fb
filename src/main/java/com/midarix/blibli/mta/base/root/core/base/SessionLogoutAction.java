/*
 * Function0 action for a BaseFragment3 that shows a session dialog and then logs the fragment out,
 * reading the context, the errorTrackerController field and the screen name from the owner when
 * invoked.
 */
package com.midarix.blibli.mta.base.root.core.base;

import app.startup2.ErrorDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SessionLogoutAction implements Function0<Unit> {
    public final int kind;

    public final BaseFragment3 owner;

    public SessionLogoutAction(BaseFragment3 baseFragment3, int i) {
        this.kind = i;
        this.owner = baseFragment3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kind 0 shows the invalid-session dialog and any other value the session-expired one, the
        // reverse of ScreenLogoutAction's mapping; logout follows in both.
        switch (this.kind) {
            case 0: {
                BaseFragment3 baseFragment3 = this.owner;
                ErrorDialogs.showInvalidSessionDialog(baseFragment3.getContext(), baseFragment3.errorTrackerController, baseFragment3.getScreenName());
                baseFragment3.logout();
                return Unit.INSTANCE;
            }
            default: {
                BaseFragment3 baseFragment3 = this.owner;
                ErrorDialogs.showSessionExpiredDialog(baseFragment3.getContext(), baseFragment3.errorTrackerController, baseFragment3.getScreenName());
                baseFragment3.logout();
                return Unit.INSTANCE;
            }
        }
    }
}
