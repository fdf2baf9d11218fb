/*
 * Gson fills an item's listed and offered prices and its discount percentage as doubles; absent
 * keys stay null.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cncdetail

import com.google.gson.annotations.SerializedName

data class CNCDetailPackageOrderItemPriceResponse(
    @SerializedName("listed") var listed: Double? = null,
    @SerializedName("offered") var offered: Double? = null,
    @SerializedName("discountInPercent") var discountInPercent: Double? = null
)
