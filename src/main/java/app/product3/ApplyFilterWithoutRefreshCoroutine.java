/*
 * Suspend lambda that passes its stored filter string to applyFilterEvent with false as the second
 * argument; otherwise it takes the same path as ApplyFilterCoroutine. invoke creates a new
 * instance for the given continuation, runs invokeSuspend on it immediately and returns Unit,
 * without suspending.
 */
package app.product3;

import promo.PromoSearchWebViewFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ApplyFilterWithoutRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoSearchWebViewFragment owner;
    public final String filter;

    public ApplyFilterWithoutRefreshCoroutine(PromoSearchWebViewFragment owner, String filter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        // Stored as given. A null is not checked here and reaches applyFilterEvent unchanged.
        this.filter = filter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ApplyFilterWithoutRefreshCoroutine(owner, filter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyFilterWithoutRefreshCoroutine coroutine = (ApplyFilterWithoutRefreshCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If result carries a failure it is thrown here, so no filter is applied.
        kotlin.ResultKt.throwOnFailure(result);
        int defaultState = PromoSearchWebViewFragment.DEFAULT_STATE;
        String filter = this.filter;
        // Unlike ApplyFilterFromArgsCoroutine, there is no "{}" fallback for a null filter.
        owner.applyFilterEvent(filter, false);
        return Unit.INSTANCE;
    }
}
