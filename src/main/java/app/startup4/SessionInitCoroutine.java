/*
 * Suspend lambda that, when run, takes the auth-state manager from the parent component of the
 * captured owner and starts its auth-state listener. It completes in one pass without suspending.
 * invoke builds a copy bound to the given continuation through create and runs that copy directly.
 */
package app.startup4;

import coroutines.context.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import analytics.ResultChecks;

import announcement.FirebaseAuthStateManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.factory2.AppComponent2;

import core.Unit;

public final class SessionInitCoroutine extends SuspendLambda implements Function2 {
    public final AppComponent owner;

    public SessionInitCoroutine(AppComponent appComponent, Continuation2 completion) {
        super(2, completion);

        this.owner = appComponent;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // The copy keeps the same owner and drops the scope argument, which the body never uses.
        return new SessionInitCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation2 completionObj;

        completionObj = (Continuation2) continuation;
        SessionInitCoroutine sessionInitCoroutine = (SessionInitCoroutine) create((CoroutineScope) coroutineScope, completionObj);
        Unit instance = Unit.instance;
        sessionInitCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After this result check, the owner is cast to AppComponent2 to reach its parent
        // component, so an owner of any other type fails with ClassCastException. The manager is
        // fetched from the provider at run time rather than being captured.
        ResultChecks.checkFailure(result);

        ((FirebaseAuthStateManager) ((AppComponent2) owner).parentComponent.firebaseAuthStateManagerProvider.get()).startAuthStateListener();
        return Unit.instance;
    }
}
