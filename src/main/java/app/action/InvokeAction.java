/*
 * Wraps a no-argument callback so it can be passed where a Function0 is expected; invoke runs the
 * callback and returns Unit.INSTANCE.
 */
package app.action;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final Function0 action;

    public InvokeAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // Only kind 0 skips a null action; every other kind calls it directly, so there action
            // must be non-null.
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
