package app.order2;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine body that re-applies the fragment's search query; it never suspends, so it finishes in
 * one invokeSuspend call.
 */
public final class RefreshOrderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderListFragment owner;

    public RefreshOrderCoroutine(OrderListFragment owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshOrderCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshOrderCoroutine coroutine = (RefreshOrderCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before touching the fragment, so applySearchQuery
        // never runs on a failed resume.
        ResultKt.throwOnFailure(result);
        owner.applySearchQuery();
        return Unit.INSTANCE;
    }
}
