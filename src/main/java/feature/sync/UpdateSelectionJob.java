/*
 * Coroutine body that copies a selected position into OrderSearchViewModel.initialTab. create
 * makes a fresh job carrying the position argument, and invoke builds one and runs it at once.
 * invokeSuspend writes the position only when it differs from the current value, and finishes
 * without suspending.
 */
package feature.sync;

import E8.x_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.order.search.OrderSearchViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import x0.a0_2;

import xt.Unit;

public final class UpdateSelectionJob extends SuspendLambda implements Function2 {

    public int position;
    public final OrderSearchViewModel viewModel;

    public UpdateSelectionJob(OrderSearchViewModel orderSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateSelectionJob updateSelectionJob = new UpdateSelectionJob(viewModel, continuation);
        // The first argument must be a Number. Its int value becomes the position that
        // invokeSuspend compares and writes.
        updateSelectionJob.position = ((Number) obj).intValue();
        return updateSelectionJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSelectionJob) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(obj);
        int i = position;
        a0_2 mutableStateLong = viewModel.initialTab;
        // An equal value is skipped, so position 2 with initialTab already at 2 causes no write.
        if (i != mutableStateLong.i()) {
            mutableStateLong.k(i);
        }
        return Unit.a;
    }
}
