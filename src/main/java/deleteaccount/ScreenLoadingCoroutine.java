package deleteaccount;

import kotlin.ResultKt;

import app.result2.BaseConfig;

import kotlin.Unit;

/**
 * Sets loading on, then passes message to onComplete, in that order so the callback sees loading
 * already on.
 */
public final class ScreenLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BaseConfig viewModel;

    public final kotlin.jvm.functions.Function1 onComplete;

    public final String message;

    public ScreenLoadingCoroutine(BaseConfig config, kotlin.jvm.functions.Function1 function1, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = config;
        this.onComplete = function1;
        this.message = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1 function1 = this.onComplete;
        String str = this.message;
        // Copies all three captured values into the fresh instance; create ignores its first
        // argument.
        return new ScreenLoadingCoroutine(this.viewModel, function1, str, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScreenLoadingCoroutine coroutine = (ScreenLoadingCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseConfig config = this.viewModel;
        config.loadingState.setLoading(true);
        // onComplete runs synchronously inside the coroutine, so a throw there leaves loading on.
        this.onComplete.invoke(this.message);
        return Unit.INSTANCE;
    }

}
