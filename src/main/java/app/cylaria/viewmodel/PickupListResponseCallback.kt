/*
 * Handles the pickup-point list response for the filter view model. It records the total count,
 * and shows Empty when that count is zero. Otherwise it maps the page contents in the view model
 * scope and advances the page index. Any API error or thrown error sets the Error state.
 */
package app.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.cylaria.FilterPickupPointResponse
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState

class PickupListResponseCallback(private val viewModel: CylaRiaListFilterViewModel) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        val resp = response as PartnersRestListResponse<FilterPickupPointResponse>
        val meta = resp.metaData
        // Missing metadata or a missing total counts as 0, so those responses show the Empty
        // state.
        val totalItems = meta?.totalItems?.toInt() ?: 0
        viewModel.shownCount = totalItems
        if (totalItems == 0) {
            viewModel.updateUiState(FilterPickupPointUiState.Empty)
        } else {
            // A null content list with a nonzero total is mapped as an empty list.
            val contents = resp.content ?: emptyList()
            AppUtils2.async(
                scope = viewModel.viewModelScope
            ) {
                    PickupPointResponseMapperCoroutine(contents, viewModel)()
                }
            // pageIndex only advances when the total is nonzero, so an Empty response leaves the
            // next request on the same page.
            viewModel.pageIndex++
        }
    }

    override fun onApiError(errorCode: Int?, message: String?, url: String?, openUrl: String?) =
        viewModel.updateUiState(FilterPickupPointUiState.Error)

    override fun handleError(throwable: Throwable, name: String?, code: Int?) =
        viewModel.updateUiState(FilterPickupPointUiState.Error)
}
