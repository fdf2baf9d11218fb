/*
 * Observer for a common REST response that, on success, passes the response and the view model to
 * a SurveySuccessUpdater run as a coroutine.
 */
package directreturn.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

public final class CommonResponseHandler extends ViewModelErrorObserver {
    public final SetReturnAddressViewModel viewModel;

    /**
     * The same view model is both the base observer's target and the one the success update is
     * applied to.
     */
    public CommonResponseHandler(SetReturnAddressViewModel setReturnAddressViewModel) {
        super(setReturnAddressViewModel);
        this.viewModel = setReturnAddressViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        SetReturnAddressViewModel setReturnAddressViewModel = this.viewModel;
        // Launched rather than run inline, so the update happens after onSuccess returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(setReturnAddressViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SurveySuccessUpdater(setReturnAddressViewModel, gdnRestCommonResponse).update(continuation));
    }
}
