/*
 * Callback that runs a stored action depending on a Compose bottom sheet's visibility. Visibility
 * is read from state on each invoke, not fixed at construction, so the same object can run the
 * action on one call and skip it on the next.
 */
package app.address.submit;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;

/**
 * The action runs only while state.isVisible() is true, and every kind behaves the same.
 */
public final class ConditionalInvokeAction implements Function0 {
    public final ModalBottomSheetState state;
    public final Function0 action;

    public ConditionalInvokeAction(ModalBottomSheetState state, Function0 action, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (this.state.isVisible()) {
                    this.action.invoke();
                }

                // Unit.INSTANCE comes back whether or not the action ran, so a caller cannot tell
                // the two cases apart.
                return Unit.INSTANCE;
            case 1:
                if (this.state.isVisible()) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
            default:
                if (this.state.isVisible()) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
