/*
 * Supplier that reads a value from a Compose ModalBottomSheetState each time it is invoked, so the
 * result follows the sheet as it changes. The result is a ModalBottomSheetValue returned as
 * Object.
 */
package app.address.submit;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import androidx.compose.runtime.State;

/**
 * Kinds 2 and 4 return the sheet's target value; every other kind returns its current value.
 */
public final class StateValueAction implements Function0 {
    public final ModalBottomSheetState state;

    public StateValueAction(ModalBottomSheetState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.state.getCurrentValue();
            case 1:
                return this.state.getCurrentValue();
            case 2:
                // While the sheet is animating, the target value is the state it is moving toward,
                // and it can differ from the current value.
                return this.state.getTargetValue();
            case 3:
                return state.getCurrentValue();
            case 4:
                return this.state.getTargetValue();
            case 5:
                return state.getCurrentValue();
            default:
                return state.getCurrentValue();
        }
    }
}
