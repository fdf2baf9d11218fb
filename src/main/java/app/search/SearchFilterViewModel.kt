package app.search

import androidx.compose.runtime.mutableStateOf
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel

/**
 * Search and filter state of the orders tab (CentralizedOrderFragment): the keyword and the field searched by
 * (set from the order search dialog or a deep link's package ids), the state of the compose order list, and
 * whether the filter sheet is shown.
 */
class SearchFilterViewModel {
    private val filter = mutableStateOf(OrderFilterModel())
    private val sheetVisible = mutableStateOf(false)

    val orderListState = OrderListState(filter)

    /** The search now applied: its searchKeyword and searchBy. */
    fun currentFilter(): OrderFilterModel = filter.value

    fun setSearchTerm(keyword: String, searchBy: String) {
        filter.value = filter.value.copy(searchKeyword = keyword, searchBy = searchBy)
    }

    /** Keeps the search submitted in the search dialog. */
    fun saveSearch(keyword: String, searchBy: String) = setSearchTerm(keyword, searchBy)

    fun clearSearch() = setSearchTerm("", "")

    fun isSheetVisible(): Boolean = sheetVisible.value

    fun showSheet() {
        sheetVisible.value = true
    }
}
