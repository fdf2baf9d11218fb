/*
 * Drives the expanded state of the payment section from a request's outcome. Success sets it to
 * true. On failure the default handling runs first, then the error is reported and the state is
 * set to false.
 */
package order.detail

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import app.network.observer.ViewModelErrorObserver

class PaymentLoadingObserver(private val viewModel: OrderDetailViewModel) : ViewModelErrorObserver<Any?>(viewModel) {
    override fun onSuccess(response: GdnRestCommonResponse) {
        viewModel.expandedStateFlow.value = true
    }

    override fun handleError(error: Throwable, errorCode: String?, responseCode: Int?) {
        super.handleError(error, errorCode, responseCode)
        viewModel.launchError(error)
        viewModel.expandedStateFlow.value = false
    }
}
