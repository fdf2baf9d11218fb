/*
 * Holds listed, offered and discount-percent prices as mutable nullable Doubles, so callers can
 * overwrite them after Gson decodes the JSON.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderCNCPriceResponse(
    @SerializedName("listed")
    var listed: Double? = null,
    @SerializedName("offered")
    var offered: Double? = null,
    @SerializedName("discountInPercent")
    var discountInPercent: Double? = null
)
