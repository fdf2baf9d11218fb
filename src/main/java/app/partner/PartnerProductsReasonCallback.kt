/*
 * Loads a product page like the plain list callback but rewrites each item's reason before
 * conversion. The reason codes are looked up through the view model and suffixed with the product
 * code. On success it also switches measurements to INT and ALL, resumes the view model, marks it
 * loaded and stores the metadata. On failure it republishes the earlier list.
 */
package app.partner

import app.helper.RateAppHelper
import app.measure.event.AnalyticsPlatform
import app.network.observer.ViewModelErrorObserver
import app.util.parseReason
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse

class PartnerProductsReasonCallback(
    val viewModel: ProductInProcessViewModel, val products: List<Any>, val storeId: String?, val channelId: String?
) : ViewModelErrorObserver(viewModel) {
    /**
     * Both failure paths run the base handling and then restore the list held before the request.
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
        val result = data as PartnersRestListResponse
        viewModel.stopMeasure(AnalyticsPlatform.API)
        viewModel.startMeasure(AnalyticsPlatform.INT)
        viewModel.startMeasure(AnalyticsPlatform.ALL)
        viewModel.resume()
        viewModel.isLoaded = true
        viewModel.metaData = result.metaData
        val list = products
        val newList = result.content?.map {
            // copy leaves the response item untouched. The inner it is each comma-split code, and
            // codes with no verification reason become empty. For example, parsed "x,y", where
            // only x maps to "X text", gives "X text,  - P1" for product P1.
            val item = RateAppHelper.toProductItem(it.copy(reason = "${it.reason.parseReason().split(",").joinToString(", ", transform = {
                viewModel.getVerificationReason(it) ?: ""
            })} - ${it.productCode}"), storeId!!, channelId!!)
            item
        } ?: listOf()
        // The new page is appended after the earlier items, so their order is kept.
        viewModel.productsResult.value = list + newList
    }
}
