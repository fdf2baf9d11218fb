/*
 * Replays one of two composable pages with two stored Function0 actions, chosen by the mode given
 * at construction. Mode 0 calls UiHelpers.NoAccessPage and any other mode calls
 * ComposeBridge.showOptionalPage. Both receive the actions in the same order, the Composer from
 * the first argument, and flags from changed with bit 0 set.
 */
package app.product2;

import app.oaid.ComposeBridge;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import kotlin.Unit;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.ui.util.UiHelpers;

public final class ActionTask implements SuspendFunction2 {
    public final int mode;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ActionTask(Function0 function0, Function0 function02, int changed, int mode) {
        this.mode = mode;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = ComposeUtils.changedFlags(this.changed | 1);
                UiHelpers.NoAccessPage(this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = ComposeUtils.changedFlags(this.changed | 1);
                ComposeBridge.showOptionalPage(this.firstAction, this.secondAction, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
