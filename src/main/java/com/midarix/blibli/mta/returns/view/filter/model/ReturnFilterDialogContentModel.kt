/*
 * Holds the state and callbacks for the return filter dialog: the chosen return date text, the
 * selected resolution chip index, the chips to show, and the actions for resetting the date,
 * picking a resolution, opening the date picker and showing all solutions.
 */
package com.midarix.blibli.mta.returns.view.filter.model

import app.ui.compose.ChipInput

data class ReturnFilterDialogContentModel(
    var returnDateString: String?,
    var selectedResolutionIndex: Int,
    val returnSolutionsChipInput: List<ChipInput>,
    val resetReturnDate: () -> Unit,
    val onResolutionSelected: (resolution: String, selectedIndex: Int, isChipSelected: Boolean) -> Unit,
    val openDatePicker: () -> Unit,
    val showAllSolutions: () -> Unit,
)
