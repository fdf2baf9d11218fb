/*
 * Holds latitude and longitude under matching JSON names; both default to 0.0 when a Kotlin caller
 * omits them.
 */
package com.midarix.blibli.mta.shared.webview.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0
)
