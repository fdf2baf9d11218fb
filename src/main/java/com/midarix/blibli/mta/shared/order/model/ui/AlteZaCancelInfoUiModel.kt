/*
 * Holds the cancellation text of an order; isEmpty is true only when all four strings are empty,
 * as they are by default.
 */
package com.midarix.blibli.mta.shared.order.model.ui

data class AlteZaCancelInfoUiModel(
    val date: String = "",
    val resolution: String = "",
    val source: String = "",
    val reason: String = ""
) {
    val isEmpty: Boolean
        get() {
            return date.isEmpty() && resolution.isEmpty() && source.isEmpty() && reason.isEmpty()
        }
}
