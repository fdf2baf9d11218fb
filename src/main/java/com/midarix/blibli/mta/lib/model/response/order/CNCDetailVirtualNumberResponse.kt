/*
 * Carries the package id, pin and virtual phone number for an order, decoded by Gson.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * A missing virtualPhoneNumber key leaves it as "", but an explicit JSON null is still written in
 * by reflection.
 */
data class CNCDetailVirtualNumberResponse(
        @SerializedName("packageId")
        var packageId: String? = null,
        @SerializedName("pin")
        var pin: String? = null,
        @SerializedName("virtualPhoneNumber")
        var virtualPhoneNumber: String = ""
)
