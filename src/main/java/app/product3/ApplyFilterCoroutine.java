/*
 * Suspend lambda that passes its stored filter string to
 * PromoSearchWebViewFragment.applyFilterEvent with true as the second argument. invoke creates a
 * fresh instance for the given continuation, runs invokeSuspend on it at once and returns Unit.
 * The body never returns COROUTINE_SUSPENDED.
 */
package app.product3;

import promo.PromoSearchWebViewFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ApplyFilterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoSearchWebViewFragment owner;
    public final String filter;

    public ApplyFilterCoroutine(PromoSearchWebViewFragment owner, String filter, kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda's arity, matching invoke's scope and continuation arguments.
        super(2, continuation);
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // value is ignored; only owner, filter and the new continuation carry over.
        return new ApplyFilterCoroutine(owner, filter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyFilterCoroutine coroutine = (ApplyFilterCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If result holds a failure it is thrown here, and applyFilterEvent is not reached.
        kotlin.ResultKt.throwOnFailure(result);
        int defaultState = PromoSearchWebViewFragment.DEFAULT_STATE;
        // Passing true is the only difference from ApplyFilterWithoutRefreshCoroutine, which
        // passes false.
        owner.applyFilterEvent(filter, true);
        return Unit.INSTANCE;
    }
}
