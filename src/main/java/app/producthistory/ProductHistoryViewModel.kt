package app.producthistory

import androidx.lifecycle.MutableLiveData
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.ProductFilterEditHistoryRequest
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.product.history.model.ProductHistoryFilterUiModel
import com.midarix.blibli.mta.product.history.model.ProductHistoryUiModel
import api.ProductApi
import app.util.wrapper.TaggedWrapper as Compressor
/**
 * Holds the accumulated edit history and the paging metadata from the last successful response.
 */
class ProductHistoryViewModel(val repository: Compressor) : BaseViewModel() {
    var metaData: MetaData? = null
    val historyLiveData: MutableLiveData<List<ProductHistoryUiModel>> = MutableLiveData()
    /** Counts first-page loads; a reply to a load made before the latest first page is dropped. */
    var listGeneration = 0

    companion object {
        @JvmStatic
        fun buildFilterRequest(productCode: String?, model: ProductHistoryFilterUiModel?): ProductFilterEditHistoryRequest {
            return ProductFilterEditHistoryRequest(
                model?.moreThanOneMonth,
                model?.endDate,
                model?.startDate,
                productCode,
                model?.searchBy,
                model?.keyword
            )
        }
    }

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.product.ProductHistoryViewModel"
    }

    /** The first load of the history screen: [fetchHistory] with the shimmer placeholder as its loading state. */
    fun initShimmer(page: Int, request: ProductFilterEditHistoryRequest) {
        loadPage(page, request, ErrorDisplayMode.SHIMMER)
    }

    /**
     * The next page of the history screen's list (its scroll listener), with the list's progress
     * row as the loading state; nothing once every entry the last response counted is loaded.
     */
    fun nextPage(productCode: String?, productHistoryFilterUiModel: ProductHistoryFilterUiModel) {
        val total = metaData?.totalItems
        if (total != null && (historyLiveData.value?.size ?: 0) >= total) return
        loadPage(AppUtils2.intOrZero(metaData?.page) + 1, buildFilterRequest(productCode, productHistoryFilterUiModel), ErrorDisplayMode.LOAD_MORE)
    }

    private fun loadPage(page: Int, request: ProductFilterEditHistoryRequest, mode: ErrorDisplayMode) {
        if (page == 0) listGeneration++
        addDisposable(
            AppUtils2.withLoading((this.repository.target as ProductApi).getProductEditHistory(page, 10, request), this, mode)
                .subscribeWith(ProductHistoryCallback(this, page == 0, listGeneration))
        )
    }

    fun loadHistoryWithFilter(page: Int, productCode: String?, productHistoryFilterUiModel: ProductHistoryFilterUiModel) {
        fetchHistory(page, buildFilterRequest(productCode, productHistoryFilterUiModel))
    }

    /**
     * Pages are requested ten at a time; the callback appends each page to the list shown when
     * its reply arrives.
     */
    fun fetchHistory(page: Int, request: ProductFilterEditHistoryRequest) {
        if (page == 0) listGeneration++
        val subscribeWith = AppUtils2.withLoading(
            (this.repository.target as ProductApi).getProductEditHistory(page, 10, request),
            this,
            ErrorDisplayMode.DIALOG
        ).subscribeWith(ProductHistoryCallback(this, page == 0, listGeneration))
        addDisposable(subscribeWith)
    }
}
