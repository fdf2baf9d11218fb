/*
 * Describes the JSON body for creating or updating a promo adjustment. Gson reads each annotated
 * backing field and maps the Kotlin property to the wire key named in SerializedName.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property defaults to null, so a no-argument constructor exists and callers can fill the
 * object in step by step. The generated equals, hashCode and copy cover only these constructor
 * properties, not anything inherited from BaseUpdatePromoRequest.
 */
data class PromoCreateOrUpdateRequest (
        @field:SerializedName("adjustmentQuotaType") var adjustmentQuotaType: String? = null,
        @field:SerializedName("endDate") var endDate: Date? = null,
        @field:SerializedName("merchantCode") var merchantCode: String? = null,
        @field:SerializedName("promoAdjustmentCode") var promoAdjustmentCode: String? = null,
        @field:SerializedName("promoAdjustmentName") var promoAdjustmentName: String? = null,
        @field:SerializedName("promoAdjustmentStatus") var promoAdjustmentStatus: String? = null,
        @field:SerializedName("promoAdjustmentType") var promoAdjustmentType: String? = null,
        @field:SerializedName("startDate") var startDate: Date? = null,
        @field:SerializedName("promoItems") var promoItems: List<PromoCreateOrUpdateItemRequest>? = null
): BaseUpdatePromoRequest()
