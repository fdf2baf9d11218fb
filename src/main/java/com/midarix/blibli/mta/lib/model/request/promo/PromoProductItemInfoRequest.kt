/*
 * Gson-mapped request body naming one item by pickup point id, SKU and pickup point code, with
 * every field defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

data class PromoProductItemInfoRequest (
        @SerializedName("itemPickupPointId")
        var itemPickupPointId: String? = null,
        @SerializedName("itemSku")
        var itemSku: String? = null,
        @SerializedName("pickupPointCode")
        var pickupPointCode: String? = null
)
