/*
 * Holds one typed amount from a settlement's adjustments, parsed by Gson.
 */
package com.midarix.blibli.mta.lib.model.response.settlements

import com.google.gson.annotations.SerializedName

data class AdjustmentsResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("amount")
    val amount: Double?,
)
