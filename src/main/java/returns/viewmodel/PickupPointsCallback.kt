package returns.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import kotlinx.coroutines.launch

/**
 * Takes each page of pickup points that SelectPickupPointViewModel.loadPickupPoints asks for: the next request
 * asks for the following page, lastRequestTime notes when this page came, and loadPickupPointAddresses appends
 * it to the view model's lists. Errors go to the view model's messages (ViewModelErrorObserver). It observes
 * Any: the view model's retrying stream (AppUtils2.withRetry) is typed Observable<*>.
 */
class PickupPointsCallback(private val viewModel: SelectPickupPointViewModel) : ViewModelErrorObserver<Any>(viewModel) {

    override fun onSuccess(responseBody: GdnRestCommonResponse) {
        @Suppress("UNCHECKED_CAST")
        val page = responseBody as PartnersRestListResponse<PickupPointFilterResponse>
        viewModel.pageNumber++
        viewModel.lastRequestTime = System.currentTimeMillis()
        viewModel.viewModelScope.launch { viewModel.loadPickupPointAddresses(page.content.orEmpty()) }
    }
}
