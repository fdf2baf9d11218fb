/*
 * Carries one item of an order package as decoded from JSON by Gson, each property bound to its
 * key by SerializedName and defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalPackageItemDetailResponse(
        @SerializedName("imageLocationPath") var imageLocationPath: String? = null,
        @SerializedName("gdnSku") var gdnSku: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("orderItemNo") var orderItemNo: String? = null,
        @SerializedName("orderNo") var orderNo: String? = null,
        @SerializedName("qty") var qty: String? = null,
        @SerializedName("merchantSku") var merchantSku: String? = null,
        @SerializedName("unitWeight") var unitWeight: Double? = null,
        @SerializedName("totalPrice") var totalPrice: Long? = null,
        @SerializedName("price") var price: Long? = null
)
