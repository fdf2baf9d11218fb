package app.nortalin;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

/**
 * Updates the loading flag of the seller survey view model after a survey step call.
 */
public final class SurveyStepErrorHandler extends ViewModelErrorObserver {
    public final SellerFenviVoViewModel viewModel;

    public SurveyStepErrorHandler(SellerFenviVoViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onApiError(Integer code, String message, String errorCode, String details) {
        // The base handling runs first, then loading is cleared.
        super.onApiError(code, message, errorCode, details);
        viewModel.isLoading().setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        // Success clears loading.
        viewModel.isLoading().setValue(Boolean.FALSE);
    }
}
