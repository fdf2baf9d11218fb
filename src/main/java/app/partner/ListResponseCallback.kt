/*
 * Reports the outcome of a request to the view model's requestChannel as a Triple of message,
 * detail and success flag. Both failure paths send false with error text, and success sends true
 * with two empty strings. Each send is launched on viewModelScope, so the callback returns before
 * the value is received.
 */
package app.partner

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import kotlinx.coroutines.launch

class ListResponseCallback(
    val viewModel: ProductInProcessViewModel
) : ViewModelErrorObserver(viewModel) {
    /**
     * The base handler is not called here, so the error is reported only through the channel.
     */
    override fun handleError(error: Throwable, errorBody: String?, errorCode: Int?) {
        viewModel.viewModelScope.launch {
            viewModel.requestChannel.send(
                Triple(error.message, errorCode.toString(), false)
            )
        }
    }

    override fun onApiError(errorCode: Int?, errorMessage: String?, errorDetail: String?, errorBody: String?) {
        viewModel.viewModelScope.launch {
            viewModel.requestChannel.send(
                Triple(errorMessage, errorDetail, false)
            )
        }
    }

    override fun onSuccess(data: GdnRestCommonResponse) {
        viewModel.viewModelScope.launch {
            viewModel.requestChannel.send(
                Triple("", "", true)
            )
        }
    }
}
