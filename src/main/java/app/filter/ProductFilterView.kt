package app.filter

import com.midarix.blibli.mta.product.list.model.SelectedFilterCategoryUiModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterPickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

/**
 * The product list's filter dialog as its screen contract: clearing the category and status
 * choices, and putting back a selection (the filter categories it was opened with, the selected
 * categories and pickup points).
 */
interface ProductFilterView {

    fun resetCategoryState()

    fun resetFilterState()

    fun restoreSelection(
        pendingFilter: List<FilterCategoryUiModel>,
        selectedCategories: Set<SelectedFilterCategoryUiModel>,
        selectedPickupPoints: List<SelectedFilterPickupPointUiModel>
    )

    fun restorePickupPoints(selectedPickupPoints: Set<SelectedFilterPickupPointUiModel>)
}
