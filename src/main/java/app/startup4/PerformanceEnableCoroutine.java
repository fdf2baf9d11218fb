/*
 * Suspend lambda that, when run, turns on Firebase Performance collection. It never suspends, so
 * it finishes in one pass. invoke builds a fresh instance through create, runs invokeSuspend on it
 * directly and returns Unit.
 */
package app.startup4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import com.google.firebase.perf.FirebasePerformance;

import kotlin.Unit;

public final class PerformanceEnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object>  {
    public PerformanceEnableCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The receiver argument is ignored and the arity is always 2, because the lambda captures
        // nothing; each run gets its own instance tied to the given completion.
        return new PerformanceEnableCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation completionObj;

        completionObj = (Continuation) continuation;
        PerformanceEnableCoroutine performanceEnableCoroutine = (PerformanceEnableCoroutine) create((CoroutineScope) coroutineScope, completionObj);
        Unit instance = Unit.INSTANCE;
        performanceEnableCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work, so collection is enabled only on
        // a normal start.
        ResultKt.throwOnFailure(result);

        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
        return Unit.INSTANCE;
    }
}
