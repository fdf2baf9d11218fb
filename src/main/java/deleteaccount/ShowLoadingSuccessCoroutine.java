package deleteaccount;

import kotlin.ResultKt;

import app.result2.BaseConfig;
import app.state2.ListingState;
import app.di2.BaseMessenger;

import kotlin.Unit;

/**
 * Switches loading on, then marks the listing state EMPTY.
 */
public final class ShowLoadingSuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BaseConfig repository;

    public ShowLoadingSuccessCoroutine(BaseConfig config, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = config;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowLoadingSuccessCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowLoadingSuccessCoroutine coroutine = (ShowLoadingSuccessCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseMessenger baseDialogViewModel = this.repository;
        // Loading is set before the state so observers never see EMPTY with loading off.
        baseDialogViewModel.loadingState.setLoading(true);
        baseDialogViewModel.loadingState.setState(ListingState.EMPTY);
        return Unit.INSTANCE;
    }
}
