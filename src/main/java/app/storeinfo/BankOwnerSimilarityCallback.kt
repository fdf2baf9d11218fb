/*
 * Handles the bank owner similarity result: on success it casts the response to a single-value
 * response and hands it to bankSimilaritySuspend in a viewModelScope coroutine, and on error it
 * passes the throwable to the view model's showError.
 */
package app.storeinfo

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import kotlinx.coroutines.launch

class BankOwnerSimilarityCallback(
    private val viewModel: StoreInfoProfileViewModel
) : ViewModelErrorObserver(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        val response = response as GdnRestSingleResponse<*>
        viewModel.viewModelScope.launch {
            bankSimilaritySuspend(response, viewModel)
        }
    }

    override fun handleError(error: Throwable, message: String?, code: Int?) {
        viewModel.showError(error)
    }
}
