/*
 * Describes network details (ipAddress, type, isp, mcc, mnc) under matching JSON names, each an
 * empty string when a Kotlin caller omits it.
 */
package com.midarix.blibli.mta.shared.webview.model

import com.google.gson.annotations.SerializedName

data class Network(
    @SerializedName("ipAddress")
    val ipAddress: String = "",
    @SerializedName("mnc")
    val mnc: String = "",
    @SerializedName("isp")
    val isp: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("mcc")
    val mcc: String = ""
)
