package app.promo.product

import androidx.lifecycle.viewModelScope
import app.promo.voucher.VoucherFormViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The product list of a promo form, shared by the form's screens: the products held in the form
 * ([repository]: its items and the picked ids), the page shown, the total the list reports and
 * whether a filter is applied. AddEditProductPromoItemViewModel loads its pages from the promo
 * API; [source] and [mapper] are what the view-model factory hands on for that page loading.
 */
open class AddProductPromoViewModel(
    val repository: VoucherFormViewModel,
    private val source: Any?,
    private val mapper: Any?,
) : BaseViewModel() {

    var pageIndex: Int = 0

    var totalItems: Int = 0

    /** True while a filter (a keyword or a category) is applied to the list. */
    val loadingState = MutableStateFlow(false)

    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    var keyword: String? = null

    var categoryCode: String? = null

    override fun getViewModelName(): String = "app.promo.product.AddProductPromoViewModel"

    /** The number of products held in the form. */
    open fun observeProducts(): StateFlow<Int> =
        repository.observeItems().map { it.size }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /** The rows of the list: the form's items. */
    open fun productList(): Flow<List<Any>> = repository.observeItems()

    /** The form already holds its items: the total is their count. */
    open fun loadProducts() {
        totalItems = repository.observeItems().value.size
    }

    /** Shows the list again from its first page (the product promo screen asks for it as it closes). */
    fun refresh() {
        pageIndex = 0
        loadProducts()
    }

    /** Applies a keyword and/or a category and shows the list again from its first page. */
    fun applyFilter(keyword: String?, categoryCode: String?) {
        this.keyword = keyword
        this.categoryCode = categoryCode
        loadingState.value = keyword != null || categoryCode != null
        pageIndex = 0
        loadProducts()
    }
}
