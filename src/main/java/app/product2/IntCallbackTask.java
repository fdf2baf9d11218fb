/*
 * Binds an int to a one-argument callback so it can later be run with no arguments. invoke boxes
 * the value, passes it on and returns Unit.
 */
package app.product2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IntCallbackTask implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final int value;

    /**
     * Parameters arrive as value, mode, callback, an order that differs from the field order.
     */
    public IntCallbackTask(int value, int mode, Function1 function1) {
        this.mode = mode;
        this.callback = function1;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function1 function1 = this.callback;
        int value = this.value;
        switch (mode) {
            case 0:
                function1.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            case 1:
                function1.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            case 2:
                function1.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            // Mode 3 is the only branch that checks for a null callback and then does nothing.
            // Every other mode calls the callback directly, so a null callback there throws
            // NullPointerException.
            case 3:
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(value));
                }
                return Unit.INSTANCE;
            default:
                function1.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
        }
    }
}
