/*
 * Holds one variant's SKU, name and pickup-point code read from JSON by Gson; each is null when
 * absent.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

data class ProductVariantPickupPoint(
        @SerializedName("itemSku") val itemSku: String? = null,
        @SerializedName("itemName") val itemName: String? = null,
        @SerializedName("pickupPointCode") val pickupPointCode: String? = null
)
