/*
 * Describes one promo row, mapped from JSON by Gson with shorter property names than the JSON
 * keys.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * code, name, type and status come from the promoAdjustment-prefixed keys, quota from
 * originalQuota and sold from soldQuantity; Gson parses the three dates into java.util.Date, and
 * any absent key leaves its field null.
 */
data class PromoListItemResponse(
        @SerializedName("createdDate")
        var createdDate : Date? = null,
        @SerializedName("promoAdjustmentCode")
        var code : String? = null,
        @SerializedName("promoAdjustmentName")
        var name : String? = null,
        @SerializedName("promoAdjustmentType")
        var type : String? = null,
        @SerializedName("promoAdjustmentStatus")
        var status : String? = null,
        @SerializedName("adjustmentQuotaType")
        var quotaType : String? = null,
        @SerializedName("originalQuota")
        var quota : Int? = null,
        @SerializedName("soldQuantity")
        var sold : Int? = null,
        @SerializedName("startDate")
        var startDate : Date? = null,
        @SerializedName("endDate")
        var endDate : Date? = null
)
