/*
 * Holds one order item of a pickup package as read from JSON, with each property bound to its JSON
 * key through SerializedName. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor. Gson can then start from these defaults and overwrite only the keys
 * present in the payload.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cncdetail

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only itemQuantity and itemWeightInKg fall back to zero; every other field stays null when its
 * key is absent, so callers must null-check them. itemTotalPrice is stored as sent, not computed
 * here from itemPrice and the quantity.
 */
data class CNCDetailPackageOrderItemsResponse(
        @SerializedName("orderId")
        val orderId: String? = null,

        @SerializedName("orderItemId")
        val orderItemId: String? = null,

        @SerializedName("merchantSku")
        val merchantSku: String? = null,

        @SerializedName("imageURL")
        val imageURL: String? = null,

        @SerializedName("productName")
        val productName: String? = null,

        @SerializedName("itemGdnSku")
        val itemGdnSku: String? = null,

        @SerializedName("itemCode")
        val itemCode: String? = null,

        @SerializedName("itemQuantity")
        val itemQuantity: Int = 0,

        @SerializedName("itemInitialQuantity")
        val itemInitialQuantity: Int? = null,

        @SerializedName("itemWeightInKg")
        val itemWeightInKg: Double = 0.0,

        @SerializedName("itemPrice")
        val itemPrice: CNCDetailPackageOrderItemPriceResponse? = null,

        @SerializedName("itemTotalPrice")
        val itemTotalPrice: Double? = null,

        @SerializedName("orderItemStatus")
        val orderItemStatus: String? = null,

        @SerializedName("isMerchantPaid")
        val isMerchantPaid: Boolean? = null,

        @SerializedName("merchantPaidDate")
        val merchantPaidDate: Date? = null,

        @SerializedName("cancellationProcessStatus")
        val cancellationProcessStatus: String? = null,

        @SerializedName("tags")
        val tags: List<String>? = null,

        @SerializedName("productNote")
        val productNote: String? = null,

        @SerializedName("merchantCommissionType")
        val merchantCommissionType: String? = null,

        @SerializedName("handedOver")
        val handedOver: Boolean? = null
)
