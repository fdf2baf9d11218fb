/*
 * Boolean Compose-state predicate run as a no-argument function: it returns the second state's
 * Boolean value only while negate is false and the first state holds false, and false otherwise.
 */
package app.auth.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class ButtonEnabledCheck implements Function0 {
    public final int kind;
    public final boolean negate;
    public final State first;
    public final State second;

    public ButtonEnabledCheck(boolean negate, State first, State second, int kind) {
        this.kind = kind;
        this.negate = negate;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: negate false, first false and second true gives true; first true gives
                // false without reading second.
                return !this.negate && !((Boolean) this.first.getValue()).booleanValue() ? ((Boolean) this.second.getValue()).booleanValue() : false;
            default:
                return !this.negate && !((Boolean) this.first.getValue()).booleanValue() ? ((Boolean) this.second.getValue()).booleanValue() : false;
        }
    }
}
