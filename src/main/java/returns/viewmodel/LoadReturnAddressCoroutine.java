/*
 * Runs as a one-shot suspend block that publishes a LoadingState, built from the given source
 * name, into the selection flow of a SelectPickupPointViewModel. It does not emit directly. It
 * starts a coroutine in the view model's scope to do the emit and returns Unit at once, so the
 * block can finish before the state reaches collectors.
 */
package returns.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.util4.AppUtils2;

import loading.LoadingState;

import kotlin.Unit;

public final class LoadReturnAddressCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SelectPickupPointViewModel viewModel;
    public final String sourceName;

    public LoadReturnAddressCoroutine(SelectPickupPointViewModel selectPickupPointViewModel, String str, Continuation continuation) {
        super(1, continuation);
        this.viewModel = selectPickupPointViewModel;
        this.sourceName = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadReturnAddressCoroutine(this.viewModel, this.sourceName, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh copy bound to the given continuation and runs its body once; the result
        // of invokeSuspend is discarded and Unit is returned.
        LoadReturnAddressCoroutine coroutine = (LoadReturnAddressCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the block was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        LoadingState loadingState = new LoadingState(this.sourceName);
        SelectPickupPointViewModel selectPickupPointViewModel = this.viewModel;
        selectPickupPointViewModel.getClass();
        // The emit runs inside the launched coroutine, so an emit that suspends waits there rather
        // than in this block; that coroutine is started in viewModelScope.
        AppUtils2.launch(ViewModelKt.getViewModelScope(selectPickupPointViewModel), null, null, null, (kotlin.jvm.functions.Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> selectPickupPointViewModel.getSelectionFlow().emit(loadingState, continuation), 15);
        return Unit.INSTANCE;
    }
}
