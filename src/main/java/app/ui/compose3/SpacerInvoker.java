/*
 * Restart callback that redraws AppHelpers.VerticalSpacer with the spacing captured at
 * construction. The incoming changed argument is unboxed but ignored.
 */
package app.ui.compose3;

import app.support2.AppHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacerInvoker implements Function2 {
    public final float spacing;
    public final int flags;

    public SpacerInvoker(float spacing, int flags) {
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured flags, with bit 0 set, are normalized by the Compose runtime before being
        // passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppHelpers.VerticalSpacer(this.spacing, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
