/*
 * A coroutine body that toggles a chosen set of chips in a SelectionTracker, each under the same
 * key. create copies the captured indices, tracker, chip list and key into a fresh instance bound
 * to the new completion. invoke builds one of these and runs its body at once, and invokeSuspend
 * walks the indices.
 */
package app.ui.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IndexedItemsSuspend extends SuspendLambda implements Function2 {
    public final List indices;
    public final SelectionTracker selectionTracker;
    public final List chips;
    public final int key;

    public IndexedItemsSuspend(List indices, SelectionTracker selectionTracker, List chips, int key, Continuation continuation) {
        super(2, continuation);
        this.indices = indices;
        this.selectionTracker = selectionTracker;
        this.chips = chips;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List chips = this.chips;
        int key = this.key;
        return new IndexedItemsSuspend(this.indices, this.selectionTracker, chips, key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension point, so it finishes here and invoke returns Unit rather
        // than waiting.
        IndexedItemsSuspend lambda = (IndexedItemsSuspend) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        E8.x_2.F(result);
        // Toggles every chip whose index is listed
        for (Number index : (List<Number>) this.indices) {
            // Each element must be a Number within the chip list's range, or List.get throws
            // IndexOutOfBoundsException. An index listed twice is toggled twice.
            ChipInput chip = (ChipInput) this.chips.get(index.intValue());
            this.selectionTracker.toggle(chip, this.key);
        }
        return Unit.INSTANCE;
    }
}
