/*
 * Loads closed returns through the view model. It resets the paging model, fetches the current
 * page with the "shimmerLoading" argument, then sets errorState to true when the configured survey
 * link is not blank. Only when the link is blank does it subscribe to the retried settings
 * request. That subscription is wrapped in two ClosedReturnsCallback adapters with indices 0 and
 * 1, and its disposable is registered with the view model.
 */
package app.wallet2

import app.config2.ReturnConfig
import app.notification.receiver.CallbackAdapter
import app.util4.AppUtils2
import kotlinx.coroutines.CoroutineScope
import returns.viewmodel.ClosedReturnSurveyBottomSheetViewModel
import returns.viewmodel.ClosedReturnsCallback

class ShimmerStateCollector(
    val viewModel: ClosedReturnSurveyBottomSheetViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The reset comes first, so the fetch reads currentPage after it has been reset.
            closedReturnModel.reset()
            fetchClosedReturns(closedReturnModel.currentPage, "shimmerLoading")
            // set when the configured link is present; the request below only runs otherwise
            errorState.value = !(appContext.config as ReturnConfig).surveyLink.isBlank()
            if (errorState.value != true) {
                // The settings request goes through AppUtils2.withRetry before subscribing. The
                // first callback uses ClosedReturnsCallback index 0 with code 11, and the second
                // uses index 1 with code 12.
                val disposable = AppUtils2.withRetry(settingsStore.getSettings(), this)
                    .subscribe(
                        CallbackAdapter(ClosedReturnsCallback(this, 0), 11),
                        CallbackAdapter(ClosedReturnsCallback(this, 1), 12)
                    )
                // The subscription is handed to the view model through addDisposable rather than
                // kept here.
                addDisposable(disposable)
            }
        }
    }
}
