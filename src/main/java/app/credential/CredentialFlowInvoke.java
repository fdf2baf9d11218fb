/*
 * Runs a credential-flow action with a stored CredentialResult inside a coroutine body that never
 * suspends, and returns Unit after that single call.
 */
package app.credential;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.auth.CredentialResult;

import kotlin.Unit;

public final class CredentialFlowInvoke extends SuspendLambda implements Function2 {
    public final Function1 action;
    public final CredentialResult arg;
    public CredentialFlowInvoke(Function1 action, CredentialResult arg, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.arg = arg;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new CredentialFlowInvoke(action, arg, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // A fresh instance per invoke keeps action and arg fixed from construction; create builds
        // the same copy.
        return (new CredentialFlowInvoke(action, arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // action receives arg unchanged, and any exception it throws escapes invokeSuspend to the
        // coroutine's completion.
        this.action.invoke(this.arg);
        return Unit.INSTANCE;
    }
}
