/*
 * Holds a package's pickup window as start and end timestamps read from JSON.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cncdetail

import com.google.gson.annotations.SerializedName

/**
 * Either end stays null when its key is absent.
 */
data class CNCDetailPackagePickupScheduleResponse(
        @SerializedName("startTimestamp")
        var startTimestamp: Long? = null,

        @SerializedName("endTimestamp")
        var endTimestamp: Long? = null
)
