package app.ui.compose3;

import app.support2.AppHelpers;

import functions.SuspendFunction2;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

/**
 * Replays VerticalSpacer with its captured spacing during recomposition.
 */
public final class SpacerInvoker implements SuspendFunction2 {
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
        // Bit 0 is forced on so the spacer is redrawn rather than skipped.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        AppHelpers.VerticalSpacer(this.spacing, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
