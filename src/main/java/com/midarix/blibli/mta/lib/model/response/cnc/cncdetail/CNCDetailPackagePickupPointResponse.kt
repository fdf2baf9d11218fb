/*
 * Holds the code, name and address of a package's pickup point, read from JSON.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cncdetail

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves an empty string, never null.
 */
data class CNCDetailPackagePickupPointResponse(
        @SerializedName("code")
        var code: String = "",

        @SerializedName("name")
        var name: String = "",

        @SerializedName("address")
        var address: String = ""
)
