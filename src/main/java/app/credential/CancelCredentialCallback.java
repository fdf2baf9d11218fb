/*
 * Delivers a credential-creation cancellation to a callback from inside a coroutine: the body
 * passes the stored CreateCredentialCancellationException to the callback once and finishes with
 * Unit, without suspending.
 */
package app.credential;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.credentials.exceptions.CreateCredentialCancellationException;

import kotlin.Unit;

public final class CancelCredentialCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final CreateCredentialCancellationException exception;
    public CancelCredentialCallback(Function1 callback, CreateCredentialCancellationException exception, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.exception = exception;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new CancelCredentialCallback(callback, exception, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // invoke constructs the new instance directly instead of through create; both carry the
        // same callback and exception.
        return (new CancelCredentialCallback(callback, exception, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, so the callback is skipped in that
        // case.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.exception);
        return Unit.INSTANCE;
    }
}
