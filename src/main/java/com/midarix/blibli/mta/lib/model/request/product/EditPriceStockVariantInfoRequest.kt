/*
 * Holds the edit payload for one product variant: identifiers, names, flags, pickup points, images
 * and an attribute map. Each property is bound to a JSON key through Gson's SerializedName, so
 * renaming a Kotlin property does not change the JSON it maps to. Pickup-point and image entries
 * use their own request types.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor that Gson can use.
 * When parsing JSON, keys that are absent keep those defaults: null for every property except
 * newlyAddedItem, which starts as false. Properties are var, so callers can fill them in after
 * construction.
 */
data class EditPriceStockVariantInfoRequest(
    @SerializedName("itemSku") var itemSku: String? = null,
    @SerializedName("skuCode") var skuCode: String? = null,
    @SerializedName("productCode") var productCode: String? = null,
    @SerializedName("productSku") var productSku: String? = null,
    @SerializedName("merchantSku") var merchantSku: String? = null,
    @SerializedName("merchantCode") var merchantCode: String? = null,
    @SerializedName("itemName") var itemName: String? = null,
    @SerializedName("generatedItemName") var generatedItemName: String? = null,
    @SerializedName("gdnProductItemSku") var gdnProductItemSku: String? = null,
    @SerializedName("contentChanged") var contentChanged: Boolean? = null,
    @SerializedName("upcCode") var upcCode: String? = null,
    @SerializedName("freeSample") var freeSample: Boolean? = null,
    @SerializedName("modifiedItemPickupPoints") var modifiedItemPickupPoints: List<ModifiedItemPickupPointsRequest>? = null,
    @SerializedName("images")var images: List<ProductImageItemRequest>? = null,
    @SerializedName("markDefaultAddress")var markDefaultAddress: Boolean? = null,
    @SerializedName("productType")var productType: Int? = null,
    @SerializedName("itemUpdated")var itemUpdated: Boolean? = null,
    @SerializedName("dangerousGoodsLevel")var dangerousGoodsLevel: Int? = null,
    @SerializedName("id")var id: String? = null,
    @SerializedName("checkIsVariantChanged")var checkIsVariantChanged: Boolean? = null,
    @SerializedName("productItemHashCode")var productItemHashCode: String? = null,
    @SerializedName("productItemId")var productItemId: String? = null,
    @SerializedName("attributesMap") var attributesMap: Map<String, String>? = null,
    @SerializedName("newlyAddedItem") var newlyAddedItem: Boolean? = false,
)
