package app.storeinfo

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import kotlinx.coroutines.launch

/**
 * Result of a store-name change request (StoreNameChangeAction): the response's success flag goes to
 * the sheet through the view model's store-name channel (ResponseCheckCoroutine); errors take the
 * base handling.
 */
class StoreNameObserver(
    private val viewModel: EditStoreNameViewModel
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        viewModel.viewModelScope.launch {
            ResponseCheckCoroutine(viewModel, response).check()
        }
    }
}
