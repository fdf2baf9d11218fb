/*
 * Forwards a request's result to AlteZaStatusViewModel as OrderDetailStatus events on
 * eventSharedFlow, each emitted from a coroutine in viewModelScope. Unlike OrderDetailCallback,
 * onSuccess never reads the response body, and onApiError does not call the base handler.
 */
package app.order.cnc2

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.ErrorCodeMessage
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.order.detail.model.OrderDetailStatus
import kotlinx.coroutines.launch

class OrderDetailRepositoryCallback(val viewModel: AlteZaStatusViewModel) :
    ViewModelErrorObserver<Any?>(viewModel) {

    override fun handleError(error: Throwable, message: String?, statusCode: Int?) {
        super.handleError(error, message, statusCode)
        viewModel.viewModelScope.launch {
            // The code is statusCode as text, so 404 becomes "404" and a null statusCode becomes
            // the string "null".
            viewModel.eventSharedFlow.emit(
                OrderDetailStatus(
                    errorCodeMessage = ErrorCodeMessage(
                        code = statusCode.toString(),
                        message = error.message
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
        // The base onApiError is not called, so this emission is all the handling an API error
        // gets here.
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
        viewModel.viewModelScope.launch {
            viewModel.eventSharedFlow.emit(OrderDetailStatus(true))
        }
    }

}
