/*
 * Gson-mapped request body naming an item by SKU and pickup point code, both defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

data class VoucherProductItemInfoRequest (
        @SerializedName("itemSku")
        var itemSku: String? = null,
        @SerializedName("pickupPointCode")
        var pickupPointCode: String? = null
)
