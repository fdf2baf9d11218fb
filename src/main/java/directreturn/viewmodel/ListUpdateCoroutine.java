/*
 * Suspend lambda, taking only its continuation, that passes a fixed list to the view model's
 * flowState through j and finishes without suspending.
 */
package directreturn.viewmodel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ListUpdateCoroutine extends SuspendLambda implements Function1 {
    public final ReturnGiveSolutionViewModel viewModel;
    public final List items;

    public ListUpdateCoroutine(ReturnGiveSolutionViewModel returnGiveSolutionViewModel, List list, Continuation continuation) {
        this.viewModel = returnGiveSolutionViewModel;
        this.items = list;
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ListUpdateCoroutine(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // invoke builds a fresh instance bound to the given continuation, runs it at once with
        // Unit, and always returns Unit whatever invokeSuspend gives back.
        ListUpdateCoroutine listUpdateCoroutine = (ListUpdateCoroutine)this.create((Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        listUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the list is not passed on.
        ResultKt.throwOnFailure(result);
        ReturnGiveSolutionViewModel viewModel = this.viewModel;
        List items = this.items;
        viewModel.flowState.j(items);
        return Unit.INSTANCE;
    }
}
