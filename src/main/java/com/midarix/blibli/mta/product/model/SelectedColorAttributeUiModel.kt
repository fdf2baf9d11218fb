/*
 * Holds a chosen color, its family color and a validity flag.
 */
package com.midarix.blibli.mta.product.model

data class SelectedColorAttributeUiModel(
    var color: String,
    var familyColor: String = "",
    var valid: Boolean = true
)
