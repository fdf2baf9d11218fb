/*
 * Handles the response to a product page request by appending the new items to the list already
 * shown. On success it also switches the view model's measurements from the API phase to INT and
 * ALL, resumes it and stores the page metadata. On failure it republishes the earlier list
 * unchanged.
 */
package app.partner

import app.helper.RateAppHelper
import app.measure.event.AnalyticsPlatform
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse

class PartnerProductsCallback(
    val viewModel: ProductInProcessViewModel, val products: List<Any>, val storeId: String?, val channelId: String?
) : ViewModelErrorObserver(viewModel) {
    /**
     * Republishing the list held before the request gives productsResult a value even when the
     * call fails.
     */
    override fun handleError(error: Throwable, errorBody: String?, errorCode: Int?) {
        super.handleError(error, errorBody, errorCode)
        viewModel.productsResult.value = products
    }

    override fun onApiError(errorCode: Int?, errorMessage: String?, errorDetail: String?, errorBody: String?) {
        super.onApiError(errorCode, errorMessage, errorDetail, errorBody)
        viewModel.productsResult.value = products
    }

    override fun onSuccess(data: GdnRestCommonResponse) {
        // This cast throws a ClassCastException for any other response type, before any state
        // changes.
        val result = data as PartnersRestListResponse
        viewModel.stopMeasure(AnalyticsPlatform.API)
        viewModel.startMeasure(AnalyticsPlatform.INT)
        viewModel.startMeasure(AnalyticsPlatform.ALL)
        viewModel.resume()
        viewModel.isLoaded = true
        viewModel.metaData = result.metaData
        val list = products
        // Mapping uses the !! checks only when content has items, so null storeId or channelId
        // fails only then. Null content adds nothing. For example, 20 earlier items plus 10 mapped
        // items publish 30.
        val newList = result.content?.map { RateAppHelper.toProductItem(it, storeId!!, channelId!!) } ?: listOf()
        viewModel.productsResult.value = list + newList
    }
}
