/*
 * Bundles the dialog's current date, solution and delivery labels with callbacks it invokes to
 * reset the date, pick options or show more.
 */
package com.midarix.blibli.mta.directreturn.view.filter.model

data class ReturnFilterDialogContentModelV2(
    var returnDateString: String?,
    var returnSolutionString: String?,
    var returnDeliveryToString: String?,
    val resetReturnDate: () -> Unit,
    val onResolutionSelected: (String) -> Unit,
    val onDeliverySelected: (String) -> Unit,
    val openDatePicker: () -> Unit,
    val showAllSolutions: () -> Unit,
    val showDeliveryOption: () -> Unit
)
