/*
 * Loads pages of rejected products for a menu and keeps the growing list in rejectedLiveData. Each
 * call builds a filter request from sortOptions and sends it through the repository's
 * fetchInactiveProducts with loading display. It then hands the result to a
 * ProductRejectedSubscriber, together with the list that page should extend.
 */
package app.partner

import androidx.lifecycle.MutableLiveData
import app.analytics.LegacyAnalyticsPlatform
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.product.list.model.ProductRejectedL3UiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.root.core.model.request.product.ProductInActiveFilterRequest
import app.ui.dispatch.DispatchHolder

class ProductRejectedViewModel(val repository: DispatchHolder) : StatefulViewModel() {
    val rejectedLiveData = MutableLiveData<List<ProductRejectedL3UiModel>>()
    var metaData: MetaData? = null
    var sortOptions: ProductSortUiModel = ProductSortUiModel(field = "updatedDate")

    override fun getViewModelName(): String  = "com.midarix.blibli.mta.product.list.viewmodel.ProductRejectedViewModel"

    fun loadRejectedProducts(page: Int, loadingType: ErrorDisplayMode, menuId: String?) = with(repository) {
        busy = false
        // Page 0 starts a fresh list, and any later page carries the rows shown so far. For
        // example, page 2 after 20 rows appends its items to those 20.
        val previousList = if (page == 0) emptyList() else rejectedLiveData.value.orEmpty()
        showErrorResult(LegacyAnalyticsPlatform.PRO)
        showResult(LegacyAnalyticsPlatform.API)

        val request = ProductInActiveFilterRequest(
                searchKey = menuId,
                orderBy = sortOptions.field,
                sortBy = sortOptions.order,
        )

        addDisposable(fetchInactiveProducts(page, request)
               .withLoading(this@ProductRejectedViewModel, loadingType)
                .subscribeWith(ProductRejectedSubscriber(this@ProductRejectedViewModel, previousList)))
    }
}
