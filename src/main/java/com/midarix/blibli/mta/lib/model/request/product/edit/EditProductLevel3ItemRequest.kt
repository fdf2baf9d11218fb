package com.midarix.blibli.mta.lib.model.request.product.edit

import com.midarix.blibli.mta.lib.model.request.product.ModifiedItemPickupPointsRequest
import com.midarix.blibli.mta.lib.model.request.product.ProductImageItemRequest
import com.google.gson.annotations.SerializedName

/**
 * Representation for EditProductLevel3ItemRequest Api payload
 */
data class EditProductLevel3ItemRequest(
    @SerializedName("productSku")
    var productSku: String? = null,

    @SerializedName("productCode")
    var productCode: String? = null,

    @SerializedName("merchantCode")
    var merchantCode: String? = null,

    @SerializedName("itemName")
    var itemName: String? = null,

    @SerializedName("generatedItemName")
    var generatedItemName: String? = null,

    @SerializedName("gdnProductItemSku")
    var gdnProductItemSku: String? = null,

    @SerializedName("itemSku")
    var itemSku: String? = null,

    @SerializedName("skuCode")
    var skuCode: String? = null,

    @SerializedName("merchantSku")
    var merchantSku: String? = null,

    @SerializedName("upcCode")
    val upcCode: String? = null,

    @SerializedName("newlyAddedItem")
    val newlyAddedItem: Boolean? = false,

    @SerializedName("itemUpdated")
    val itemUpdated: Boolean? = true,

    @SerializedName("attributesMap")
    val attributesMap: Map<String, String>? = null,

    @SerializedName("modifiedItemPickupPoints")
    var modifiedItemPickupPoints: List<ModifiedItemPickupPointsRequest>? = null,

    @SerializedName("images")
    val images: List<ProductImageItemRequest>? = null,
)
