/*
 * Holds a product's variant setup as one Parcelable value: two mutable lists, a wholesale config
 * list and four flags, all defaulting to empty or false.
 */
package com.midarix.blibli.mta.product.model

import android.os.Parcelable

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductWholesaleConfigUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductVariantUiModel(
    var definingAttributes: MutableList<ProductAttributeUiModel> = mutableListOf(),
    var productItems: MutableList<ProductItemUiModel> = mutableListOf(),
    var wholesaleConfigUiModel: List<ProductWholesaleConfigUiModel> = listOf(),
    var hasColorAttribute: Boolean = false,
    var familyColorMandatory: Boolean = false,
    var variantValueChange: Boolean = false,
    var wholesaleConfigEnabled: Boolean = false
) : Parcelable
