/*
 * Carries the status, type and sort options for listing promos.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

/**
 * The property status is sent under the JSON key promoAdjustmentStatus, and type under
 * promoAdjustmentType.
 */
data class PromoFilterRequest (
        @field:SerializedName("promoAdjustmentStatus") var status: String? = null,
        @field:SerializedName("promoAdjustmentType") var type: String? = null,
        @field:SerializedName("sortBy") var sortBy: String? = null,
        @field:SerializedName("sortDirection") var sortDirection: String? = null
)
