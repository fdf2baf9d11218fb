/*
 * Holds one adjustment's name and its optional amount as mutable fields.
 */
package com.midarix.blibli.mta.settlement.model

data class AdjustmentListItemUiModel(
        var adjustmentName: String = "",
        var adjustmentAmount: Double? = null
)
