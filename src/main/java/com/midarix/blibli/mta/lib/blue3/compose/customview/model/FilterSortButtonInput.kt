/*
 * Configures the sort and filter buttons: visibility, labels as a resource id or as text, click
 * handlers that default to no-ops, and indicator flags, which are the only mutable fields.
 */
package com.midarix.blibli.mta.lib.blue3.compose.customview.model

data class FilterSortButtonInput(
    val showSort: Boolean = true,
    val showFilter: Boolean = true,
    val sortLabelResId: Int? = null,
    val filterLabelResId: Int? = null,
    val sortLabel: String? = null,
    val filterLabel: String? = null,
    val onSortClick: () -> Unit = {},
    val onFilterClick: () -> Unit = {},
    var showSortIndicator :Boolean = false,
    var showFilterIndicator :Boolean = false,
)
