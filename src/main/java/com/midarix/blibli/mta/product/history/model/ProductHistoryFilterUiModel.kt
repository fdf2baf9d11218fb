/*
 * Holds the product history filter state, which is parcelable so it can be passed between screens.
 */
package com.midarix.blibli.mta.product.history.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductHistoryFilterUiModel(
    var moreThanOneMonth: Boolean = false,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var searchBy: String = "",
    var keyword: String = ""
) : Parcelable {

    /**
     * Only the month flag and the dates count here; searchBy and keyword are ignored, and reset
     * leaves them unchanged.
     */
    fun isNotEmpty(): Boolean {
        return moreThanOneMonth || startDate != null || endDate != null
    }

    fun reset() {
        moreThanOneMonth = false
        resetDateRange()
    }

    fun resetDateRange() {
        startDate = null
        endDate = null
    }

}
