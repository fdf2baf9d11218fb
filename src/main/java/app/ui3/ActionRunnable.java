/*
 * No-argument callback tied to a closed-return survey bottom sheet; the integer kind fixed at
 * construction selects what invoke does.
 */
package app.ui3;

import android.content.Context;
import android.support.v4.media.session.b_2;

import app.router.LevelRouter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final ClosedReturnSurveyBottomSheet owner;

    public ActionRunnable(ClosedReturnSurveyBottomSheet closedReturnSurveyBottomSheet, int kind) {
        this.kind = kind;
        this.owner = closedReturnSurveyBottomSheet;
    }

    // Kind 0 opens the view model's link with the sheet's context; any other kind dismisses the sheet.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ClosedReturnSurveyBottomSheet msg = this.owner;
        switch (this.kind) {
            case 0:
                Context context = msg.getContext();
                // When the sheet's getContext returns null, kind 0 does nothing and still returns
                // Unit.
                if (context != null) {
                    LevelRouter levelRouter = LevelRouter.INSTANCE;
                    b_2.O(context, msg.getViewModel().getSurveyLinkUrl());
                    return unit;
                }
                return unit;
            // Every kind other than 0 lands here, so any unlisted kind also dismisses the sheet.
            default:
                msg.dismiss();
                return unit;
        }
    }
}
