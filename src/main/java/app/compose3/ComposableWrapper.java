/*
 * Puts one of two composable calls behind a single two-argument invoke, with mode choosing the
 * target. The constructor that takes a SuspendFunction2 sets mode 0, which routes to
 * ClipboardUtils.showClipboardContent. The constructor that takes two Function0 values sets mode
 * 1, which routes to ReturnUiKt.showPrintOptions. Both paths unbox the second argument, build
 * flags from changed with bit 0 set, and pass defaults through unchanged.
 */
package app.compose3;

import clipboard.ClipboardUtils;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import kotlin.Function;
import kotlin.Unit;

import app.returns.view.ReturnUiKt;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements SuspendFunction2 {
    public final int mode;
    public final Function0 action;
    public final boolean enabled;
    /**
     * Typed as Function so it can hold either constructor's content; each cast in invoke matches
     * the type that mode's constructor stored.
     */
    public final Function content;
    public final int changed;
    public final int defaults;

    /**
     * Its parameter order differs from the mode 0 constructor, and here content is a Function0.
     */
    public ComposableWrapper(int changed, int defaults, Function0 action, Function0 content, boolean enabled) {
        this.mode = 1;
        this.action = action;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = ComposeUtils.changedFlags(this.changed | 1);
                ClipboardUtils.showClipboardContent(this.action, this.enabled, (SuspendFunction2) this.content, composer, flags, this.defaults);
                return Unit.INSTANCE;
            // Reached by any mode other than 0; only the first constructor sets a value here, and
            // it sets 1.
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = ComposeUtils.changedFlags(this.changed | 1);
                ReturnUiKt.showPrintOptions(this.enabled, this.action, (Function0) this.content, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapper(Function0 action, boolean enabled, SuspendFunction2 content, int changed, int defaults) {
        this.mode = 0;
        this.action = action;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
