/*
 * Coroutine body that reports a list's size to a callback once and finishes without suspending.
 * invoke builds a fresh instance through create, bound to the given continuation, then runs
 * invokeSuspend on it with Unit. The size is read when the body runs, not when the object is
 * built.
 */
package app.product2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class CountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onCount;
    public final List items;

    public CountCoroutine(Function1 function1, List list, Continuation continuation2) {
        super(2, continuation2);
        this.onCount = function1;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new CountCoroutine(this.onCount, this.items, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope for the cast, though create does not read
        // it.
        return ((CountCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the callback can run.
        ResultKt.throwOnFailure(result);
        // An empty list reports 0.
        this.onCount.invoke(new Integer(this.items.size()));
        return Unit.INSTANCE;
    }
}
