/*
 * Parcelable, mutable holder of a selected filter category's code and two-language names.
 */
package com.midarix.blibli.mta.product.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFilterCategoryUiModel(
    var categoryCode: String = "",
    var nameInId: String = "",
    var nameInEn: String = "",
) : Parcelable {

    /**
     * No fallback: an empty chosen name is returned as is, even when the other name is set.
     */
    fun getCategoryName(isIndonesian: Boolean) =
        if (isIndonesian) nameInId else nameInEn
}
