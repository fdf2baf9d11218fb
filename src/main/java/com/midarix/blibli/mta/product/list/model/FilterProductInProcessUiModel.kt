/*
 * Holds the in-process product filter as the chosen category models plus their codes.
 */
package com.midarix.blibli.mta.product.list.model

data class FilterProductInProcessUiModel(
    var selectedCategories: List<SelectedFilterCategoryUiModel> = emptyList(),
    var selectedCategoryCodes: ArrayList<String> = arrayListOf()
) {

    /**
     * Both lists must be non-empty to count as applied, so categories without codes do not
     * qualify.
     */
    val isApplied: Boolean
        get() = (selectedCategories.isNotEmpty() && selectedCategoryCodes.isNotEmpty())
}
