/*
 * Receives the result of an evidence submission and writes the outcome into the view model's
 * submitted flag. The flag is true only when the response reports success, and false on a thrown
 * error or an API error; each case also logs a debug line.
 */
package app.partner

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

class EvidenceSubmitSubscriber(val viewModel: SubmitEvidenceViewModel) : ViewModelErrorObserver<GdnRestCommonResponse, SubmitEvidenceViewModel>(viewModel) {
    public override fun handleError(error: Throwable, typeName: String?, errorCode: Int?) {
        super.handleError(error, typeName, errorCode)
        viewModel.logger.debug("error submit evidence")
        viewModel.submitted.value = false
        // Only the thrown-error path calls showError here; onApiError just clears the flag.
        viewModel.showError(error)
    }

    public override fun onApiError(errorCode: Int?, detail: String?, message: String?, typeName: String?) {
        super.onApiError(errorCode, detail, message, typeName)
        viewModel.logger.debug("failure submit evidence")
        viewModel.submitted.value = false
    }

    public override fun onResponse(t: GdnRestCommonResponse) {
        viewModel.logger.debug("success submit evidence")
        viewModel.submitted.value = t.isSuccess
    }
}
