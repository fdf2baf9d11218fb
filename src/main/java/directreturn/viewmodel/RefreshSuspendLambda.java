/*
 * Suspend lambda that asks ReturnSearchViewModel to emit PrimaryAction.Instance as a search event
 * each time it runs, finishing without suspending.
 */
package directreturn.viewmodel;

import app.ui.action2.PrimaryAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RefreshSuspendLambda extends SuspendLambda implements Function1 {
    public final ReturnSearchViewModel viewModel;

    public RefreshSuspendLambda(ReturnSearchViewModel returnSearchViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = returnSearchViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps the same view model, so every run targets it.
        return new RefreshSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each invocation creates a new instance on the given continuation and runs it
        // immediately; the returned value is always Unit.
        RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda)this.create((Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        refreshSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, it is rethrown and no event is emitted.
        ResultKt.throwOnFailure(result);
        this.viewModel.emitSearchEvent(PrimaryAction.Instance);
        return Unit.INSTANCE;
    }
}
