/*
 * Reports the outcome of a single-item request to requestChannel as a Triple of message, detail
 * and success flag. Unlike the list version, both failure paths run the base error handling before
 * the send. Success checks only the response type and sends true with empty strings, and every
 * send is launched on viewModelScope.
 */
package app.partner

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import kotlinx.coroutines.launch

class SingleResponseCallback(
    val viewModel: ProductInProcessViewModel
) : ViewModelErrorObserver(viewModel) {
    override fun handleError(error: Throwable, errorBody: String?, errorCode: Int?) {
        super.handleError(error, errorBody, errorCode)
        viewModel.viewModelScope.launch {
            viewModel.requestChannel.send(
                Triple(error.message, errorCode.toString(), false)
            )
        }
    }

    override fun onApiError(errorCode: Int?, errorMessage: String?, errorDetail: String?, errorBody: String?) {
        super.onApiError(errorCode, errorMessage, errorDetail, errorBody)
        viewModel.viewModelScope.launch {
            viewModel.requestChannel.send(
                Triple(errorMessage, errorDetail, false)
            )
        }
    }

    override fun onSuccess(data: GdnRestCommonResponse) {
        // The response must be a single response; its content is not used
        data as GdnRestSingleResponse<*>
        // If the cast above fails, the exception ends onSuccess before any success Triple is sent.
        viewModel.viewModelScope.launch {
            viewModel.requestChannel.send(
                Triple("", "", true)
            )
        }
    }
}
