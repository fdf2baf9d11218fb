/*
 * Models a status reply read through Gson, pairing a status string with an optional two-language
 * summary and a timestamp.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cnchistory

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CNCDetailHistoryResponse(
    @SerializedName("status")
    var status: String = "",

    @SerializedName("summary")
    var summary: CNCDetailHistorySummaryResponse ?= null,

    @SerializedName("timestamp")
    var timestamp: Date ?= null
)
