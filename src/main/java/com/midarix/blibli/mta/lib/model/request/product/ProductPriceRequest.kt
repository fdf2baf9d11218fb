/*
 * Carries one price entry for a channel: list price, sale price, discount amount with its start
 * and end dates, and a promotion name, all mutable and null by default.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProductPriceRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("channelId")
    var channelId: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("salePrice")
    var salePrice: Double? = null,
    @SerializedName("discountAmount")
    var discountAmount: Double? = null,
    @SerializedName("discountStartDate")
    var discountStartDate: Date? = null,
    @SerializedName("discountEndDate")
    var discountEndDate: Date? = null,
    @SerializedName("promotionName")
    var promotionName: String? = null
)
