package app.nortalin;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

/**
 * Updates the loading flag of a Badge view model after a survey step call.
 */
public final class SurveyStepErrorHandler extends ViewModelErrorObserver {
    public final Badge viewModel;

    public SurveyStepErrorHandler(Badge viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onApiError(Integer code, String message, String errorCode, String details) {
        // The base handling runs first, then loading is cleared.
        super.onApiError(code, message, errorCode, details);
        viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        // Success sets loading to true, not false.
        viewModel.loading.setValue(Boolean.TRUE);
    }
}
