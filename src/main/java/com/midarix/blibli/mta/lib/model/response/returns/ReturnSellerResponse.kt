/*
 * Holds one seller's return settings as parsed by Gson, with each nullable property bound to its
 * JSON key and returnOptionUpdateCounter read as an Int.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON stay null, so callers must null-check every value.
 */
data class ReturnSellerResponse(@SerializedName("sellerCode") val sellerCode: String? = null,

                                @SerializedName("commissionType") val commissionType: String? = null,

                                @SerializedName("returnOption") val returnOption: String? = null,

                                @SerializedName("returnOptionActiveBy") val returnOptionActiveBy: String? = null,

                                @SerializedName("returnOptionUpdateCounter") val returnOptionUpdateCounter: Int? = null)
