/*
 * Turns the outcome of a NortaLinViewModel API call into a Boolean on the view model's
 * surveyResult. Success and one specific error code both yield TRUE. Any other error yields FALSE
 * and then goes through the base ViewModelErrorObserver handling.
 */
package app.nortalin;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

public final class NortaLinResponseHandler extends ViewModelErrorObserver {
    public final NortaLinViewModel viewModel;

    public NortaLinResponseHandler(NortaLinViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onApiError(Integer code, String message, String errorCode, String details) {
        // A null errorCode counts as a non-target error.
        boolean isTargetError = "ERR-ME-400039".equals(errorCode);
        NortaLinViewModel vm = this.viewModel;
        if (isTargetError) {
            vm.surveyResult.setValue(Boolean.TRUE);
        } else {
            // FALSE is set before the base handler runs, so surveyResult is updated even if that
            // handling throws.
            vm.surveyResult.setValue(Boolean.FALSE);
            super.onApiError(code, message, errorCode, details);
        }
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        viewModel.surveyResult.setValue(Boolean.TRUE);
    }
}
