/*
 * A click action for one chip: it toggles the chip in the SelectionTracker under the captured key,
 * then reports the chip's index to onChange when that callback is not null.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateItemAction implements Function0 {
    public final SelectionTracker selectionTracker;
    public final ChipInput chipInput;
    public final int key;
    public final Function1 onChange;
    public final int index;

    public StateItemAction(SelectionTracker selectionTracker, ChipInput chipInput, int key, Function1 onChange, int index) {
        this.selectionTracker = selectionTracker;
        this.chipInput = chipInput;
        this.key = key;
        this.onChange = onChange;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The tracker is updated before the callback runs, so a listener that reads the tracker
        // sees the toggled state.
        this.selectionTracker.toggle(this.chipInput, this.key);
        Function1 function1 = this.onChange;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.index));
        }
        return Unit.INSTANCE;
    }
}
