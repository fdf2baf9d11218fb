package app.partner

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

/**
 * The answer to the in-process tab's "notify seller care" request. Once seller care is notified the
 * notify offer is withdrawn, so the next tap shows the "already notified" dialog (ActionCallback
 * kind 20 picks the dialog by notifyMerchantCareEnabled); failures go to the view model's messages
 * as every ViewModelErrorObserver's do.
 */
class NotifyMerchantCareObserver(private val viewModel: ProductInProcessViewModel) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(responseBody: GdnRestCommonResponse) {
        viewModel.notifyMerchantCareEnabled.value = false
    }
}
