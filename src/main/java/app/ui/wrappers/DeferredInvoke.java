/*
 * Turns a one-argument callback and its stored argument into a no-argument Function0. invoke calls
 * callback.invoke(argument) and returns Unit.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DeferredInvoke implements Function0 {

    public final int kind;

    public final Function1 callback;
    public final Object argument;

    public DeferredInvoke(Function1 callback, Object argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Every kind value, 0 or otherwise, leads to the same call with the same argument.
        switch (kind) {
            case 0: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
