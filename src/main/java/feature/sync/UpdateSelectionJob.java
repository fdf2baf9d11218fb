package feature.sync;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.order.search.OrderSearchViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/**
 * Coroutine body that moves the order search tab selection to a given position.
 */
public final class UpdateSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public int position;
    public final OrderSearchViewModel viewModel;

    public UpdateSelectionJob(OrderSearchViewModel orderSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateSelectionJob updateSelectionJob = new UpdateSelectionJob(viewModel, continuation);
        // The first argument is the new tab position; any Number is accepted.
        updateSelectionJob.position = ((Number) obj).intValue();
        return updateSelectionJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSelectionJob) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume; this body never suspends.
        ResultKt.throwOnFailure(obj);
        int i = position;
        MutableIntState mutableStateLong = viewModel.initialTab;
        // Writes only on change, so observers see no redundant update.
        if (i != mutableStateLong.getIntValue()) {
            mutableStateLong.setIntValue(i);
        }
        return Unit.INSTANCE;
    }
}
