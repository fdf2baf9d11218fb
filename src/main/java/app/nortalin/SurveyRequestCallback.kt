/*
 * Handles the result of a survey question submission for SellerFenviVoViewModel. A success moves
 * the survey to the next question, or to completion after the last one.
 */
package app.nortalin

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import app.network.observer.ViewModelErrorObserver

class SurveyRequestCallback(val viewModel: SellerFenviVoViewModel) : ViewModelErrorObserver<Any?>(viewModel) {
  override fun onSuccess(r: GdnRestCommonResponse) {
    viewModel.goToNextQuestion()
  }

  /**
   * Runs the base error handling first, then logs the failure and shows it through the view model.
   */
  override fun handleError(error: Throwable, message: String?, errorCodeInt: Int?) {
    super.handleError(error, message, errorCodeInt)
    viewModel.logger.logError(
      "SellerFenviVoViewModel Failed to submit question for new SFS",
      error
    )
    viewModel.showError(error)
  }
}
