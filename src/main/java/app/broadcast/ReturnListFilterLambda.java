/*
 * Coroutine body with no work of its own: running it only checks the incoming result and completes
 * with Unit. create builds a fresh instance with arity 2 regardless of the value passed, and
 * invoke runs that copy at once, discarding what invokeSuspend returns.
 */
package app.broadcast;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ReturnListFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReturnListFilterLambda(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        ReturnListFilterLambda lambda = (ReturnListFilterLambda) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result; a success value passes through and is ignored.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public ReturnListFilterLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
