/*
 * Groups color attribute values under one family name, as a Parcelable whose two fields can both
 * be reassigned.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorGroupUiModel(
    var colorGroupFamilyName: String,
    var colorAttributes: List<AttributeValueUiModel>
) : Parcelable
