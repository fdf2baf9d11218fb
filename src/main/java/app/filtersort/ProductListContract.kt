package app.filtersort

import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

/** A product list page that takes the filter and the sort chosen in the filter and sort sheets. */
interface ProductListContract {

    fun applyFilters(applyFilters: FilterUiModel, filterCategories: List<FilterCategoryUiModel>, isFiltered: Boolean)

    fun applySort(sortOption: ProductSortUiModel)
}
