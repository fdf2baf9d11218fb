/*
 * Reads one value from a bottom sheet state on each call: mode 0 returns isVisible(), and every
 * other mode returns the current value of isLoading().
 */
package app.order.ui;

import app.returns.feedback.BottomSheetState;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {
    public StateValueProvider(BottomSheetState bottomSheetState, int i) {
        this.mode = i;
        this.state = bottomSheetState;
    }

    public final int mode;
    public final BottomSheetState state;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.state.isVisible();
            default:
                return this.state.isLoading().getValue();
        }
    }
}
