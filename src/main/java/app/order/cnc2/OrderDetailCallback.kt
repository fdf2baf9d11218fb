/*
 * Relays the outcome of one request to AlteZaStatusViewModel as OrderDetailStatus events on its
 * eventSharedFlow. Failures carry an ErrorCodeMessage, and a success carries the status read from
 * a CncCancelOrderResponse body. Both error handlers run the base ViewModelErrorObserver handler
 * first. Every emission is launched in viewModelScope because emit suspends, so collectors see the
 * event after the handler has returned.
 */
package app.order.cnc2

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.ErrorCodeMessage
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.cnc.cancel.CncCancelOrderResponse
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus
import kotlinx.coroutines.launch

class OrderDetailCallback(val viewModel: AlteZaStatusViewModel) :
    ViewModelErrorObserver<Any?>(viewModel) {
    override fun handleError(error: Throwable, message: String?, statusCode: Int?) {
        super.handleError(error, message, statusCode)
        // Both code and message take the throwable's message, and statusCode is not put into the
        // event.
        viewModel.viewModelScope.launch {
            viewModel.eventSharedFlow.emit(
                OrderDetailStatus(
                    errorCodeMessage = ErrorCodeMessage(
                        code = error.message, message = error.message
                    )
                )
            )
        }
    }

    override fun onApiError(
        statusCode: Int?,
        errorMessage: String?,
        errorCode: String?,
        statusText: String?,
    ) {
        super.onApiError(statusCode, errorMessage, errorCode, statusText)
        viewModel.viewModelScope.launch {
            viewModel.eventSharedFlow.emit(
                OrderDetailStatus(
                    errorCodeMessage = ErrorCodeMessage(
                        code = errorCode, message = errorMessage
                    )
                )
            )
        }
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        // The cast is unchecked, so the type argument is not verified at runtime; only a response
        // that is not a GdnRestSingleResponse fails here, with ClassCastException.
        val commonResponse = response as GdnRestSingleResponse<CncCancelOrderResponse>
        val item = commonResponse.value
        // A response marked unsuccessful, or successful with a null value, becomes an
        // ApiErrorException carrying its errorMessage and errorCode, and nothing is emitted.
        if (!commonResponse.isSuccess || item == null) {
            throw ApiErrorException(commonResponse.errorMessage, commonResponse.errorCode)
        }
        val status = item.status
        viewModel.viewModelScope.launch {
            viewModel.eventSharedFlow.emit(OrderDetailStatus(
                success = true, status = status))
        }
    }
}
