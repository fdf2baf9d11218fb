/*
 * Holds one product category as a Parcelable value whose fields default to empty strings or false,
 * and can be copied with clone.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryUiModel(
    val categoryCode: String = "",
    val categoryName: String = "",
    val categoryPath: String = "",
    val parentCategory: String = "",
    val categoryId: String = "",
    val disabled: Boolean = false,
    val sizeChartRequired: Boolean = false,
    var categoryHierarchy: String = "",
    var categoryBopisEligible: Boolean = false
) : Parcelable, Cloneable {

    /**
     * Object.clone copies field by field and does not throw because the class implements
     * Cloneable, so changes to the copy's two var fields leave the original unchanged.
     */
    public override fun clone(): CategoryUiModel {
        return super.clone() as CategoryUiModel
    }
}
