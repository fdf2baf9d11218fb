package app.productlist.contract

import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

/**
 * The active products list's side of the filter and sort sheets (ProductActiveFragment). The
 * filter dialog (ProductFilterDialogFragment) reports to its parent as
 * app.filtersort.ProductListContract and the product sort sheet as
 * app.product.filter.ProductListContract, so this is both, handed on to the list's own two
 * members: the chosen filter with its categories and whether the filter badge shows, and the sort.
 */
interface ProductListContract : app.product.filter.ProductListContract, app.filtersort.ProductListContract {

    fun applyFilter(filter: FilterUiModel, filterCategories: List<FilterCategoryUiModel>, isFilterBadgeVisible: Boolean)

    override fun applyFilters(applyFilters: FilterUiModel, filterCategories: List<FilterCategoryUiModel>, isFiltered: Boolean) {
        applyFilter(applyFilters, filterCategories, isFiltered)
    }

    override fun onFilterApplied(filter: FilterUiModel, allFilter: List<*>, reset: Boolean) {
        applyFilter(filter, allFilter.filterIsInstance<FilterCategoryUiModel>(), reset)
    }

    override fun applySort(sortOption: ProductSortUiModel) {
        onSortChanged(sortOption)
    }
}
