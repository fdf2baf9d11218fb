/*
 * Holds one variant's row data for a product edit list: SKU, name, price, stock, image, pickup
 * point, promo types and promo, campaign, archive and image flags. Every field has a default, so
 * an empty instance can be filled later.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

/**
 * Only pickUpPointCode is val. equals and copy() cover all sixteen fields.
 */
data class ProductEditVariantListUiModel(
        var itemSku: String = "",
        var hasUpcomingPromo: Boolean = false,
        var hasOngoingPromo: Boolean = false,
        var hasUpcomingAndOngoingPromo: Boolean = false,
        var merchantPromoDiscount: Boolean = false,
        var promoBundling: Boolean = false,
        var itemCampaignMapped: Boolean = false,
        var itemCampaignActivated: Boolean = false,
        var archived: Boolean = false,
        var faultyImage: Boolean = false,
        var variantName: String = "",
        var sellingPrice: Double = 0.0,
        var stock: Int = 0,
        var promoTypes:List<String> = emptyList(),
        var imageUrl: String = "",
        val pickUpPointCode: String = ""
)
