/*
 * Runs callbacks for a request whose success value is a selected pickup point chat room. onStart
 * updates the list state and, when shouldReload is set, also refreshes the list. Errors go through
 * the base observer and then to the forbidden-error check. A successful response with a value is
 * handed to observePickupRoom; any other response throws ApiErrorException.
 */
package app.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import app.util4.AppUtils2.async
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.cylaria.SelectedPickupPointChatRoomResponse
import kotlinx.coroutines.launch

internal class CylaRiaCallback(private val viewModel: CylaRiaListViewModel, private val query: String,
                                  private val shouldReload: Boolean) : ViewModelErrorObserver<Any?>(viewModel) {

    /**
     * Re-load chat data according to current state
     */
    override fun onStart() {
        async(viewModel.viewModelScope) {
            viewModel.showListLoadingState(query)
        }
        if (shouldReload) {
            async(viewModel.viewModelScope) { viewModel.setRefreshing(false) }

            // The refresh is launched with viewModel.lazyJob as its context, not with the scope's
            // default context.
            viewModel.viewModelScope.launch(viewModel.lazyJob) {
                viewModel.refreshChatList()
            }
        }
    }

    override fun handleError(error: Throwable, message: String?, errorCode: Int?) {
        // The base observer handles the error first; only after that is the code passed to
        // handleForbiddenError.
        super.handleError(error, message, errorCode)
        viewModel.viewModelScope.launch {
            viewModel.handleForbiddenError(errorCode)
        }
    }

    override fun onSuccess(responseData: GdnRestCommonResponse) {
        // This throws ClassCastException if the response is not a GdnRestSingleResponse.
        val singleResponse = responseData as GdnRestSingleResponse<*>
        val data = singleResponse.value
        // Both conditions must hold: a response marked successful but with a null value also ends
        // in the throw below.
        if (singleResponse.isSuccess && data != null) {
            val roomData = data as SelectedPickupPointChatRoomResponse
            async(viewModel.viewModelScope) { viewModel.observePickupRoom(roomData) }
        } else {
            throw ApiErrorException(
                singleResponse.errorMessage,
                singleResponse.errorCode
            )
        }
    }
}
