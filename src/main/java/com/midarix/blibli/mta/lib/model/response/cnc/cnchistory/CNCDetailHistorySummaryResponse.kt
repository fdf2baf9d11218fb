/*
 * Carries one summary message in two languages; both default to an empty string, not null.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cnchistory

import com.google.gson.annotations.SerializedName

data class CNCDetailHistorySummaryResponse(
    @SerializedName("bahasa")
    var bahasa: String = "",

    @SerializedName("english")
    var english: String =""
)
