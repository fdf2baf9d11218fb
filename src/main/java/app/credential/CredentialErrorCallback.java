/*
 * Hands a stored Exception to a callback inside a coroutine body, once per invocation, then
 * completes with Unit; unlike the cancellation variant, it accepts any Exception type.
 */
package app.credential;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CredentialErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Exception exception;
    public CredentialErrorCallback(Function1 callback, Exception exception, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.exception = exception;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new CredentialErrorCallback(callback, exception, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // Each invoke yields an independent instance, so the same error can be delivered more than
        // once.
        return (new CredentialErrorCallback(callback, exception, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The callback runs on whatever context launched this coroutine; an exception it throws
        // propagates out of invokeSuspend.
        this.callback.invoke(this.exception);
        return Unit.INSTANCE;
    }
}
