package app.startup4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import announcement.FirebaseAuthStateManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.factory2.AppComponent2;

import kotlin.Unit;

/**
 * Startup coroutine that starts the Firebase auth state listener; it has no suspension points, so
 * it finishes in a single step.
 */
public final class SessionInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppComponent owner;

    public SessionInitCoroutine(AppComponent appComponent, Continuation completion) {
        super(2, completion);

        this.owner = appComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets a fresh instance bound to the same component.
        return new SessionInitCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation completionObj;

        completionObj = (Continuation) continuation;
        SessionInitCoroutine sessionInitCoroutine = (SessionInitCoroutine) create((CoroutineScope) coroutineScope, completionObj);
        Unit instance = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        sessionInitCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any work starts.
        ResultKt.throwOnFailure(result);

        ((FirebaseAuthStateManager) ((AppComponent2) owner).parentComponent.firebaseAuthStateManagerProvider.get()).startAuthStateListener();
        return Unit.INSTANCE;
    }
}
