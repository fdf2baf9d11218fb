package deleteaccount;

import kotlin.ResultKt;

import app.result2.BaseConfig;
import app.state2.ListingState;

import kotlin.Unit;

/**
 * Coroutine that only sets the listing state to LOADED, leaving the loading flag as it was.
 */
public final class ClearStoreCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseConfig viewModel;

    public ClearStoreCoroutine(BaseConfig config, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = config;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; each run gets a new instance on the same viewModel.
        return new ClearStoreCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearStoreCoroutine coroutine = (ClearStoreCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadingState.setState(ListingState.LOADED);
        return Unit.INSTANCE;
    }
}
