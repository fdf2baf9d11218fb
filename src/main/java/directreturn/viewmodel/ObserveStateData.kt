package directreturn.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.PickupPointFilterResponse
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Takes each page of pickup points that SelectPickupPointViewModel.loadPickupPoints asks for: the next request
 * asks for the following page, pageOffset holds the list's total, and PickupPointsLoader appends the page to the
 * view model's lists. Errors go to the view model's messages (ViewModelErrorObserver).
 */
class ObserveStateData(private val viewModel: SelectPickupPointViewModel) :
    ViewModelErrorObserver<Response<PartnersRestListResponse<PickupPointFilterResponse>>>(viewModel) {

    override fun onSuccess(responseBody: GdnRestCommonResponse) {
        @Suppress("UNCHECKED_CAST")
        val page = responseBody as PartnersRestListResponse<PickupPointFilterResponse>
        viewModel.pageNumber++
        viewModel.pageOffset = page.metaData?.totalItems?.toLong() ?: 0L
        viewModel.viewModelScope.launch { PickupPointsLoader(page.content.orEmpty(), viewModel).load() }
    }
}
