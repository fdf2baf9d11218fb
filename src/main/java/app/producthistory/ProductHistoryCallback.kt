package app.producthistory

import app.network.observer.ViewModelErrorObserver
import app.util4.AppUtils2
import app.util4.DateFormatUtils
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductEditHistoryResponse
import com.midarix.blibli.mta.product.history.model.ProductHistoryUiModel
import app.sdk.SdkRegistry
import java.util.Locale

/**
 * On any failure the list falls back to the items shown when the reply arrives (none for a first
 * page), so an error never clears rows of earlier pages. A reply to a load older than the latest
 * first page changes nothing.
 */
class ProductHistoryCallback(private val viewModel: ProductHistoryViewModel, private val firstPage: Boolean, private val generation: Int) : ViewModelErrorObserver<Any?>(viewModel) {
    private val fallbackList: List<ProductHistoryUiModel>
        get() = if (firstPage) emptyList() else viewModel.historyLiveData.value ?: emptyList()

    override fun handleError(error: Throwable, message: String?, code: Int?) {
        super.handleError(error, message, code)
        if (generation == viewModel.listGeneration) viewModel.historyLiveData.value = fallbackList
    }

    override fun onApiError(code: Int?, message: String?, detail: String?, extra: String?) {
        super.onApiError(code, message, detail, extra)
        if (generation == viewModel.listGeneration) viewModel.historyLiveData.value = fallbackList
    }

    /**
     * The cast assumes the response is a list of edit-history entries; a different response type
     * throws here.
     */
    override fun onSuccess(response: GdnRestCommonResponse) {
        if (generation != viewModel.listGeneration) return
        @Suppress("UNCHECKED_CAST")
        val partnersRestListResponse = response as PartnersRestListResponse<ProductEditHistoryResponse>
        val metaData = partnersRestListResponse.metaData
        this.viewModel.metaData = metaData
        val historyLiveData = this.viewModel.historyLiveData
        val content = partnersRestListResponse.content
        // A null content adds no rows but still republishes the fallback list and updates the
        // metadata.
        val items = content?.map { next ->
            val formatMillis = DateFormatUtils.formatMillis(AppUtils2.longOrZero(next.accessTime), "dd MMM yyyy, HH.mm", Locale.ENGLISH)
            val activity = next.activity ?: ""
            val gdnSku = next.gdnSku ?: ""
            // Only a SKU made of four dash-separated parts is shown together with its product name
            val skuWithName = if (gdnSku.split("-").size == 4) gdnSku + "\n" + (next.gdnName ?: "") else ""
            val oldValues = next.oldValues ?: ""
            val newValues = next.newValues ?: ""
            val changedBy = next.changedBy ?: ""
            ProductHistoryUiModel(formatMillis, activity, skuWithName, oldValues, newValues, changedBy, pickupPointName = SdkRegistry.orEmpty(next.pickupPointName))
        }
        // New rows are appended after the previous pages, so page order follows request order.
        historyLiveData.value = fallbackList + (items ?: emptyList())
    }
}
