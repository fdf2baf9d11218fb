/*
 * Suspend lambda that wraps a query string in a LoadingState and hands its emission into the view
 * model's loading flow to a coroutine started on the view model's scope.
 */
package directreturn.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.util.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import loading.LoadingState;

public final class PartnerLoadCoroutine extends SuspendLambda
implements Function1<Object, Object> {
    public final SelectPickupPointViewModel viewModel;
    public final String query;

    public PartnerLoadCoroutine(SelectPickupPointViewModel selectPickupPointViewModel, String query, Continuation continuation) {
        super(1, continuation);
        this.viewModel = selectPickupPointViewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps the same view model and query, so each run emits for the same text.
        return new PartnerLoadCoroutine(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        PartnerLoadCoroutine partnerLoadCoroutine = (PartnerLoadCoroutine)this.create((Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        partnerLoadCoroutine.invokeSuspend(unit);
        // The result of invokeSuspend is ignored; callers always get Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A new LoadingState is built on every run, carrying the query exactly as given.
        LoadingState loadingState = new LoadingState(this.query);
        SelectPickupPointViewModel viewModel = this.viewModel;
        // The emit is passed as the body of AppUtils.launchCoroutine rather than awaited here, so
        // this method returns right after handing it over.
        AppUtils.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, null, (scope, continuation) -> viewModel.getLoadingFlow().emit(loadingState, continuation), 15);
        return Unit.INSTANCE;
    }
}
