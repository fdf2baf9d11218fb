/*
 * Routes the outcome of a credential request, held as a Pair of value and exception, to exactly
 * one of four LoginActionHandlers inside a coroutine body that never suspends. A null exception
 * means success, and the value goes to onSuccess; otherwise the exception type picks the cancel,
 * no-credential or generic failure handler.
 */
package app.credential;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.account.ui.LoginActionHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.NoCredentialException;

import kotlin.Unit;
import kotlin.Pair;

public final class CredentialResultDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair result;
    public final LoginActionHandler onSuccess;
    public final LoginActionHandler onCancel;
    public final LoginActionHandler onNoCredential;
    public final LoginActionHandler onFailure;
    public CredentialResultDispatch(Pair result, LoginActionHandler onSuccess, LoginActionHandler onCancel, LoginActionHandler onNoCredential, LoginActionHandler onFailure, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onNoCredential = onNoCredential;
        this.onFailure = onFailure;
    }
    public final Continuation create(Object value, Continuation completion) {
        return new CredentialResultDispatch(result, onSuccess, onCancel, onNoCredential, onFailure, completion);
    }
    public final Object invoke(Object scope, Object completion) {
        return (new CredentialResultDispatch(result, onSuccess, onCancel, onNoCredential, onFailure, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        Pair pair = result;
        // The second element must be an Exception or null; anything else fails this cast with
        // ClassCastException.
        Exception error = (Exception) pair.getSecond();
        if (error == null) {
            // The first element is forwarded even if null, since only the exception decides
            // success.
            onSuccess.invoke(pair.getFirst());
        } else if (error instanceof GetCredentialCancellationException) {
            onCancel.invoke(error);
        } else if (error instanceof NoCredentialException) {
            // For Pair(x, a NoCredentialException), this handler gets the exception and x is
            // ignored.
            onNoCredential.invoke(error);
        } else {
            // Every other Exception, including other credential errors, lands here.
            onFailure.invoke(error);
        }

        return Unit.INSTANCE;
    }
}
