/*
 * Holds the product list's chosen categories, pickup points and filter names, and derives from
 * them an applied flag and a tracker string.
 */
package com.midarix.blibli.mta.product.list.model

import filter.SelectionItem

data class FilterUiModel(
    var selectedCategories: List<SelectedFilterCategoryUiModel> = emptyList(),
    var selectedPickupPoints: List<SelectedFilterPickupPointUiModel> = emptyList(),
    var selectedFilters: List<String>? = null,
    var selectedCategoryCodes: List<String> = emptyList(),
    var selectedPickupPointCodes: List<String> = emptyList()
) {
    /**
     * Any single non-empty selection is enough, and a null selectedFilters counts as empty.
     */
    val isApplied: Boolean
        get() = (selectedCategories.isNotEmpty() || selectedPickupPoints.isNotEmpty() || selectedFilters.orEmpty()
            .isNotEmpty())

    fun getTrackerValue(): String {
        // Filter labels come first, then "Category" and "Store" markers. For example, one filter
        // plus one category gives "<label>-Category", and no selections at all give "None".
        return (selectedFilters.orEmpty().map {
            SelectionItem.valueOf(it).label
        } + listOfNotNull(
            if (selectedCategories.isNotEmpty()) "Category" else null,
            if (selectedPickupPoints.isNotEmpty()) "Store" else null
        ))
            .joinToString("-").ifEmpty { "None" }
    }
}
