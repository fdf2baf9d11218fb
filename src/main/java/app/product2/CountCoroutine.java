package app.product2;

import analytics.ResultKt;

import app.coroutines.CoroutineSingletons;
import app.coroutines.scope.CoroutineScope;

import continuation.Continuation2;

import functions.Function1;
import functions.SuspendFunction2;

import java.util.List;

import lambdas.SuspendLambda;

import lang.Unit;

/**
 * Coroutine body that reports the list's current size once; it never suspends.
 */
public final class CountCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onCount;
    public final List items;

    public CountCoroutine(Function1 function1, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.onCount = function1;
        this.items = list;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        // A fresh instance per start, so captured fields are shared but the continuation is not.
        return new CountCoroutine(this.onCount, this.items, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CountCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before doing any work.
        ResultKt.checkFailure(result);
        // The size is read when the coroutine runs, not when it is created.
        this.onCount.invoke(new Integer(this.items.size()));
        return Unit.INSTANCE;
    }
}
