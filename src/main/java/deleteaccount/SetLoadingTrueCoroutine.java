package deleteaccount;

import kotlin.ResultKt;

import app.result2.BaseConfig;

import kotlin.Unit;

/**
 * Coroutine that only switches the loading flag on.
 */
public final class SetLoadingTrueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BaseConfig repository;

    public SetLoadingTrueCoroutine(BaseConfig config, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = config;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance bound to the same repository.
        return new SetLoadingTrueCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetLoadingTrueCoroutine coroutine = (SetLoadingTrueCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing turns loading back off here.
        this.repository.loadingState.setLoading(true);
        return Unit.INSTANCE;
    }
}
