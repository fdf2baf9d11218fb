package app.listener

import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

/**
 * Implemented by a product list fragment that opens the category or pickup point filter sheet;
 * the sheet reports the applied selection and its own dismissal.
 */
interface FilterListener {

    fun onCategoriesApplied(
        selected: List<FilterCategoryUiModel>,
        selectedCategories: Set<FilterCategoryUiModel>,
        selectedCodes: List<String>,
    )

    fun onCategorySheetDismissed()

    fun onPickupPointsApplied(selectedCodes: Set<String>)

    fun onPickupSheetDismissed()
}
