/*
 * Suspend lambda that reads the filterEvent entry from the fragment's argument extras and hands it
 * to applyFilterEvent with true. Unlike the other filter coroutines here, it stores no string of
 * its own and reads it at run time. invoke builds a new instance for the continuation, runs its
 * body at once and returns Unit.
 */
package app.product3;

import promo.PromoSearchWebViewFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ApplyFilterFromArgsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PromoSearchWebViewFragment owner;

    public ApplyFilterFromArgsCoroutine(PromoSearchWebViewFragment owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ApplyFilterFromArgsCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyFilterFromArgsCoroutine coroutine = (ApplyFilterFromArgsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here, before the arguments are read.
        kotlin.ResultKt.throwOnFailure(result);
        int defaultState = PromoSearchWebViewFragment.DEFAULT_STATE;
        PromoSearchWebViewFragment owner = this.owner;
        String filterEvent = owner.getExtraFromArguments().get("filterEvent");
        // A missing entry becomes "{}", so applyFilterEvent never receives null from this call. An
        // empty string is passed on unchanged.
        owner.applyFilterEvent(filterEvent == null ? "{}" : filterEvent, true);
        return Unit.INSTANCE;
    }
}
