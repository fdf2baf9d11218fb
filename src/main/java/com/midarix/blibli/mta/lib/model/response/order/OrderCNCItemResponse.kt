/*
 * Describes one order item decoded by Gson from JSON keys that match the property names. Every
 * property is nullable with a null default, so a missing key leaves null rather than failing the
 * parse.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderCNCItemResponse(
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("orderItemId")
    val orderItemId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("sellerSkuCode")
    val sellerSkuCode: String? = null,
    @SerializedName("itemSku")
    val itemSku: String? = null,
    @SerializedName("itemImageURL")
    val itemImageURL: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("price")
    val price: OrderCNCPriceResponse? = null,
    @SerializedName("initialQuantity")
    val initialQuantity: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("isMerchantPaid")
    val isMerchantPaid: Boolean? = null,
    @SerializedName("merchantPaidDate")
    val merchantPaidDate: Date? = null,
    @SerializedName("merchantCommissionType")
    val merchantCommissionType: String? = null
)
