/*
 * Adapts a two-Float callback into a state update: invoke stores the first Float in the
 * MutableState, then passes it to the callback.
 */
package app.onboarding.tooltip;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class FloatStateSetter implements Function2 {
    public final MutableState state;
    public final Function1 callback;

    public final int kind;

    public FloatStateSetter(int kind, Function1 callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    public final Object invoke(Object value, Object other) {
        int kind = this.kind;
        // Both arguments must be non-null Floats; a null or another type fails on the cast or the
        // unboxing before the state changes.
        Float newValue = (Float) value;
        newValue.floatValue();
        ((Float) other).floatValue();

        // Every kind stores the first value and passes it on to the callback.
        switch(kind) {
            default:
                // The state is set before the callback runs, so the callback reads the new value
                // from it.
                this.state.setValue(newValue);
                this.callback.invoke(newValue);
                return Unit.INSTANCE;
        }
    }
}
