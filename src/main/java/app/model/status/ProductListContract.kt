package app.model.status

import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel

/** A product list page that takes the categories and the sort chosen in the filter and sort sheets. */
interface ProductListContract {

    fun onFilterApplied(appliedCategories: List<FilterUiModel>, selectedCategories: Set<String>, selectedMore: List<String>)

    fun onSortApplied(sortModel: ProductSortUiModel)
}
