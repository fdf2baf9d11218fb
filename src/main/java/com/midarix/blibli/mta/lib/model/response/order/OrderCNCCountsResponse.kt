/*
 * Gson maps the CLICK_AND_COLLECT and SUPERMARKET count groups here; either stays null when its
 * key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderCNCCountsResponse(
    @SerializedName("CLICK_AND_COLLECT")
    val cnc: OrderOfflineCountsTypeResponse? = null,
    @SerializedName("SUPERMARKET")
    val supermarket: OrderOfflineCountsTypeResponse? = null
)
