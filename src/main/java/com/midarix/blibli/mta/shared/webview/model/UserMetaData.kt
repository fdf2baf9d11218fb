/*
 * Bundles app version, optional location and network, and an OS name defaulting to "Android",
 * under matching JSON names for Gson.
 */
package com.midarix.blibli.mta.shared.webview.model

import com.google.gson.annotations.SerializedName

data class UserMetaData(
    @SerializedName("appVersion")
    val appVersion: String? = "",
    @SerializedName("location")
    val location: Location? = null,
    @SerializedName("appOs")
    val appOs: String = "Android",
    @SerializedName("network")
    val network: Network? = null
)
