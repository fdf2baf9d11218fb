/*
 * Holds a price estimate that Gson reads from the JSON fields normalPrice and offerPrice.
 */
package com.midarix.blibli.mta.lib.model.response.masterdata.product

import com.google.gson.annotations.SerializedName

/**
 * A price missing from the JSON stays at 0.0.
 */
data class EstimateItemPriceResponse(
    @SerializedName("normalPrice")
    var normalPrice: Double = 0.0,
    @SerializedName("offerPrice")
    var offerPrice: Double = 0.0
)
