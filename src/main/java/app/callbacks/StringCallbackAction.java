/*
 * Wraps a string and a one-argument Kotlin callback as a no-argument Kotlin function that feeds
 * the string to the callback.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StringCallbackAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Function1 callback;

    public final String value;

    public StringCallbackAction(int i, String str, Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Every kind, 0 or any other value, calls the callback once with the stored string and
        // returns Unit, ignoring the callback's own result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
