package app.startup4;

import coroutines.context.Continuation2;

import coroutines.impl.SuspendLambda;

import functions.Function2;

import analytics.ResultChecks;

import app.coroutines.CoroutineSingletons;
import app.coroutines.scope.CoroutineScope;

import com.google.firebase.perf.FirebasePerformance;

import core.Unit;

/**
 * Startup coroutine that turns on Firebase performance collection; it finishes without suspending.
 */
public final class PerformanceEnableCoroutine extends SuspendLambda implements Function2  {
    public PerformanceEnableCoroutine(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        return new PerformanceEnableCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation2 completionObj;

        completionObj = (Continuation2) continuation;
        PerformanceEnableCoroutine performanceEnableCoroutine = (PerformanceEnableCoroutine) create((CoroutineScope) coroutineScope, completionObj);
        Unit instance = Unit.instance;
        performanceEnableCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown instead of enabling collection.
        ResultChecks.checkFailure(result);

        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
        return Unit.instance;
    }
}
