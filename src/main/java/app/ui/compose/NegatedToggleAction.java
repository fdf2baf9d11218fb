/*
 * A click action that reports the opposite of a captured boolean to an optional callback: with
 * value true it calls onToggle with false, and with a null onToggle it does nothing.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatedToggleAction implements Function0 {
    public final Function1 onToggle;
    public final boolean value;

    public NegatedToggleAction(Function1 onToggle, boolean value) {
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Function1 onToggle = this.onToggle;
        if (onToggle != null) {
            onToggle.invoke(Boolean.valueOf(!this.value));
        }
        return Unit.INSTANCE;
    }
}
