/*
 * Bundles the filter screen's display state with callbacks for resetting or picking the date,
 * choosing a resolution and listing all solutions.
 */
package com.midarix.blibli.mta.returns.view.filter.model

import app.ui.compose.ChipInput

data class ReturnFilterScreenContentModel(
    var returnDateString: String?,
    var selectedResolutionIndex: Int,
    val returnSolutionsChipInput: List<ChipInput>,
    val resetReturnDate: () -> Unit,
    val onResolutionSelected: (String?, String?, Boolean) -> Unit,
    val openDatePicker: () -> Unit,
    val showAllSolutions: () -> Unit
)
