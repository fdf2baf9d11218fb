/*
 * Coroutine body that loads return statuses into a ReturnListTabViewModel and then reports that
 * loading is done. It reads the list from appContext.getReturnStatuses, publishes it through
 * statusState.updateState, stores the flattened sub-statuses in statusItems, and finally calls the
 * loading callback with "shimmerLoading" and false. The callback fires only after both view model
 * fields have been updated.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import flows.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import returns.viewmodel.ReturnListTabViewModel;
import returns2.ReturnMappersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class LoadReturnsListAction extends SuspendLambda implements Function2 {
    /**
     * Two-argument callback that receives a key string and a Boolean; this body sends it only
     * "shimmerLoading" with false.
     */
    public final Function2 $loadingCallback;
    public final ReturnListTabViewModel $viewModel;

    public LoadReturnsListAction(final ReturnListTabViewModel viewModel, final Function2 function2, final Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$loadingCallback = function2;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LoadReturnsListAction(this.$viewModel, this.$loadingCallback, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LoadReturnsListAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ReturnListTabViewModel $viewModel = this.$viewModel;
        final List statuses = $viewModel.appContext.getReturnStatuses();
        final MutableStateFlow statusState = $viewModel.statusState;
        // getClass serves only as a null check and throws NullPointerException before updateState
        // if statusState is null.
        statusState.getClass();
        statusState.updateState(null, statuses);
        // statusItems receives ReturnMappersKt.flattenSubStatuses of the same list that was just
        // published on statusState.
        $viewModel.statusItems = ReturnMappersKt.flattenSubStatuses(statuses);
        // Called after both updates, so a listener that reacts to the loading flag already sees
        // the new statuses and items.
        this.$loadingCallback.invoke("shimmerLoading", Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
