/*
 * Carries one merchant voucher reward combination deserialized by Gson; keys absent from the JSON
 * leave their fields null.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

/**
 * purchaseConditionQuantityType binds to the shorter JSON key purchaseConditionQtyType through its
 * annotation.
 */
data class MerchantVoucherRewardCombinationResponse(

    @SerializedName("maxDiscount")
    var maxDiscount: Double? = null,
    @SerializedName("minValue")
    var minValue: Double? = null,
    @SerializedName("purchaseConditionQtyType")
    var purchaseConditionQuantityType: String? = null,
    @SerializedName("purchaseConditionType")
    var purchaseConditionType: String? = null,
    @SerializedName("rewardType")
    var rewardType: String? = null,
    @SerializedName("value")
    var value: Double? = null

)
