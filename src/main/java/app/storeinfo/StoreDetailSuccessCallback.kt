/*
 * On success it ignores the response body and raises the owner's flag through
 * storeDetailFlagSuspend in a viewModelScope coroutine; any error goes to the owner's showError.
 */
package app.storeinfo

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import kotlinx.coroutines.launch

class StoreDetailSuccessCallback(
    private val owner: BankSimilarViewModel
) : ViewModelErrorObserver<GdnRestCommonResponse>(owner) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        owner.viewModelScope.launch {
            storeDetailFlagSuspend(owner)
        }
    }

    override fun handleError(error: Throwable, message: String?, code: Int?) {
        owner.showError(error)
    }
}
