/*
 * Describes one promo item in a request. It pairs the item name and product SKUs with the promo's
 * code, dates, type, channel and bundling details.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Several property names differ from their JSON keys: name maps to itemName, and promoCode maps to
 * promoAdjustmentCode. The flags are nullable Boolean, so an unset flag stays null rather than
 * false, and default Gson settings leave it out of the output.
 */
data class PromoItemRequest (
    @field:SerializedName("itemName") var name: String? = null,
    @field:SerializedName("productSkus") var productSkus: List<String>? = null,
    @field:SerializedName("promoAdjustmentCode") var promoCode: String? = null,
    @field:SerializedName("promoStartDate") var promoStartDate: Date? = null,
    @field:SerializedName("promoEndDate") var promoEndDate: Date? = null,
    @field:SerializedName("promoType") var promoType: String? = null,
    @field:SerializedName("channelType") var channelType: String? = null,
    @field:SerializedName("complementary") var complementary: Boolean? = null,
    @field:SerializedName("promoBundlingType") var promoBundlingType: String? = null,
    @field:SerializedName("promoBundlingCode") var promoBundlingCode: String? = null,
    @field:SerializedName("mainItemSkuForComplementary") var mainItemSkuForComplementary: List<String>? = null,
    @field:SerializedName("edit") var edit: Boolean? = null
)
