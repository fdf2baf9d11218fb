/*
 * Reacts to a successful response for SetReturnAddressViewModel by starting a coroutine that hands
 * the raw response to SubmitResultCoroutineKt.submitResult; only onSuccess is overridden.
 */
package returns.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

public final class ReturnAddressCallback extends ViewModelErrorObserver {
    public final SetReturnAddressViewModel viewModel;

    public ReturnAddressCallback(SetReturnAddressViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        SetReturnAddressViewModel setReturnAddressViewModel = this.viewModel;
        // Launched in viewModelScope with CoroutineStart.DEFAULT and no extra context, so
        // onSuccess returns at once and the submission stops if that scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(setReturnAddressViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SubmitResultCoroutineKt.submitResult(setReturnAddressViewModel, response, continuation));
    }
}
