package app.coroutine2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine body that calls load on the screen once; it never suspends, so it finishes on the
 * first resume.
 */
public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProductDraftListScreen screen;

    public LoadCoroutine(ProductDraftListScreen productDraftListScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = productDraftListScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create rather than running this one, so each
        // launch gets its own continuation.
        LoadCoroutine loadCoroutine = (LoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before load runs, so load never executes
        // after an error.
        ResultKt.throwOnFailure(obj);
        this.screen.load();
        return Unit.INSTANCE;
    }
}
