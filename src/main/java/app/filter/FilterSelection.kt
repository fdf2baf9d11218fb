package app.filter

import com.midarix.blibli.mta.product.list.model.FilterUiModel

/** Keeps the filter model's chosen filters in step with the sheet's selection (ProductInProcessFragment.onFilterChanged). */
fun syncFilterSelection(uiModel: FilterUiModel, selected: List<String>) {
    uiModel.selectedFilters = selected
}
