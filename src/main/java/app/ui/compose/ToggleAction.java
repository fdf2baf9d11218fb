/*
 * Flips a Boolean held in a Compose MutableState and then passes the new value to an optional
 * callback. Kinds 0 and 1 read the current value through ComposeBridge.isToggled, and any other
 * kind reads and unboxes the state directly; every branch writes before it notifies.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import app.oaid.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public ToggleAction(int kind, Function1 callback, MutableState state) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Writing first means the callback sees the flipped value: a state of false
                // becomes true and the callback receives true.
                this.state.setValue(!ComposeBridge.isToggled(this.state));
                Function1 function1 = this.callback;
                if (function1 != null) {
                    Boolean value = (Boolean) this.state.getValue();
                    // Unboxing throws if the state holds null, before the callback runs.
                    value.booleanValue();
                    function1.invoke(value);
                }
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(!ComposeBridge.isToggled(this.state));
                Function1 function12 = this.callback;
                if (function12 != null) {
                    Boolean value = (Boolean) this.state.getValue();
                    value.booleanValue();
                    function12.invoke(value);
                }
                return Unit.INSTANCE;
            default:
                // The cast and unboxing throw if the state holds null or a non-Boolean value.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                Function1 function13 = this.callback;
                if (function13 != null) {
                    Boolean value = (Boolean) this.state.getValue();
                    value.booleanValue();
                    function13.invoke(value);
                }
                return Unit.INSTANCE;
        }
    }
}
