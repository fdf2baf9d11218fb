/*
 * Replays one of four tutorial contents with a stored state object and dismiss callback when
 * invoked as a (Composer, Integer) function. kind picks the target: 0 is
 * ReturnScreens.ReturnTutorialContent, 1 is DirectReturnTutorialContent, 2 is
 * CylaRiaComposables.ChatTutorialContent, and any other value falls to
 * TutorialComposables.TutorialContent.
 */
package app.returns.screen;

import app.pickup.filter.CylaRiaComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import screens.ReturnScreens;
import tutorial.TutorialComposables;

public final class ReturnScreenComposable implements Function2 {
    public final int kind;
    public final Object state;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * The third argument is the changed flags and the fourth is kind, e.g. (state, onDismiss, 0,
     * 2) builds a chat tutorial with flags 0.
     */
    public ReturnScreenComposable(Object obj, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.state = obj;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Every branch sets bit 0 of changed before normalizing, then passes the same
                // state and callback.
                ReturnScreens.ReturnTutorialContent(this.state, this.onDismiss, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ReturnScreens.DirectReturnTutorialContent(this.state, this.onDismiss, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                CylaRiaComposables.ChatTutorialContent(this.state, this.onDismiss, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                TutorialComposables.TutorialContent(this.state, this.onDismiss, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
