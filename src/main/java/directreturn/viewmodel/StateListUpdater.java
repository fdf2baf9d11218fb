/*
 * Suspend lambda that replaces the view model's messageState value with a fixed list using a
 * compare-and-set loop, then returns without suspending.
 */
package directreturn.viewmodel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateListUpdater extends SuspendLambda implements Function1 {
    public final ReturnListViewModel viewModel;
    /**
     * This same list reference is passed to every instance made by create and then stored as the
     * state value.
     */
    public final ArrayList items;

    public StateListUpdater(ReturnListViewModel returnListViewModel, ArrayList arrayList, Continuation continuation) {
        this.viewModel = returnListViewModel;
        this.items = arrayList;
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        ArrayList items = this.items;
        return new StateListUpdater(this.viewModel, items, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        StateListUpdater stateListUpdater = (StateListUpdater)this.create((Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        stateListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow messageState = this.viewModel.messageState;
        Object current;
        // Retry until the list replaces the value that was read
        do {
            // The loop repeats only when another writer changes the value between getValue and
            // compareAndSet; the old value is discarded either way, so the outcome matches a plain
            // assignment.
            current = messageState.getValue();
        } while (!messageState.compareAndSet(current, this.items));
        return Unit.INSTANCE;
    }
}
