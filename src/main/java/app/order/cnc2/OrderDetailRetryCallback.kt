/*
 * Reports a request's outcome to AcceptOrderViewModel by sending an OrderDetailStatus into
 * resultChannel. trySend does not suspend, so no coroutine is launched. Its result is ignored, so
 * an event the channel cannot take at that moment is dropped.
 */
package app.order.cnc2

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.ErrorCodeMessage
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus

class OrderDetailRetryCallback(val viewModel: AcceptOrderViewModel) :
    ViewModelErrorObserver<Any?>(viewModel) {
    override fun handleError(error: Throwable, message: String?, statusCode: Int?) {
        super.handleError(error, message, statusCode)
        // A null throwable message becomes "", and a null statusCode becomes the text "null".
        viewModel.resultChannel.trySend(
            OrderDetailStatus(
                errorCodeMessage = ErrorCodeMessage(
                    code = statusCode.toString(),
                    message = error.message.orEmpty()
                )
            )
        )
    }

    override fun onApiError(
        statusCode: Int?,
        errorMessage: String?,
        errorCode: String?,
        statusText: String?,
    ) {
        // Unlike handleError, the code here is the errorCode argument, not the status code.
        super.onApiError(statusCode, errorMessage, errorCode, statusText)
        viewModel.resultChannel.trySend(
            OrderDetailStatus(
                errorCodeMessage = ErrorCodeMessage(
                    code = errorCode, message = errorMessage
                )
            )
        )
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        viewModel.resultChannel.trySend(OrderDetailStatus(true))
    }
}
