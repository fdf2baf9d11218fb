package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The variant part of the add/edit product form: the defining attributes, the items made from
 * them and the wholesale config. Lists are mutable vars, so holders of this instance see in-place
 * changes.
 */
@Parcelize
data class ProductVariantUiModel(
    var definingAttributes: MutableList<ProductAttributeUiModel> = mutableListOf(),
    var productItems: MutableList<ProductItemUiModel> = mutableListOf(),
    var wholesaleConfigUiModel: List<ProductWholesaleConfigUiModel> = listOf(),
    var hasColorAttribute: Boolean = false,
    var familyColorMandatory: Boolean = false,
    var variantValueChange: Boolean = false,
    var wholesaleConfigEnabled: Boolean = false,
    // Set by the variant builder when no defining attribute is selected any more (one item left).
    var variantResetToSingleVariant: Boolean = false,
    // The loaded product's promo / wholesale labels and its item count (the edit flow's mapper sets them).
    var isPromotion: Boolean = false,
    var isWholesale: Boolean = false,
    var totalVariants: Int = 0
) : Parcelable {

    /** The SKU of the first item, or an empty text when there is no item. */
    val firstItemSku: String
        get() = productItems.firstOrNull()?.itemSku.orEmpty()
}
