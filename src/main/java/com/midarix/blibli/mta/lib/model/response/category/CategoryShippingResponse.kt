/*
 * Holds the shipping flags for one category, decoded by Gson from the keys named in the
 * SerializedName annotations.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Boolean, so callers must treat null, meaning no value was given, apart
 * from false.
 */
data class CategoryShippingResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("deliveredByMerchant") val deliveredByMerchant: Boolean? = null,
        @SerializedName("specialHandling") val specialHandling: Boolean? = null,
        @SerializedName("directFlight") val directFlight: Boolean? = null,
        @SerializedName("ageLimit") val ageLimit: Boolean? = null,
        @SerializedName("sizeChartRequired") val sizeChartRequired: Boolean? = null
)
