/*
 * Sends each request outcome for AcceptOrderViewModel into eventChannel as an OrderDetailStatus
 * with an explicit first argument: false on both error paths and true on success. Neither error
 * handler calls its base method, unlike OrderDetailRetryCallback, and trySend's result is ignored.
 */
package app.order.cnc2

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.ErrorCodeMessage
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus

class OrderDetailStatusCallback(val viewModel: AcceptOrderViewModel) :
    ViewModelErrorObserver<Any?>(viewModel) {
    override fun handleError(error: Throwable, message: String?, statusCode: Int?) {
        // Example: statusCode 500 with a null message gives code "500" and message "".
        viewModel.eventChannel.trySend(
            OrderDetailStatus(
                false, errorCodeMessage = ErrorCodeMessage(
                    code = statusCode.toString(),
                    message = error.message.orEmpty()
                )
            )
        )
    }

    override fun onApiError(
        statusCode: Int?,
        errorMessage: String?, errorCode: String?, statusText: String?,
    ) {
        viewModel.eventChannel.trySend(
            OrderDetailStatus(false, errorCodeMessage = ErrorCodeMessage(
                    code = errorCode, message = errorMessage)
            )
        )
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        viewModel.eventChannel.trySend(OrderDetailStatus(true))
    }
}
