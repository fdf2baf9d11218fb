/*
 * Models a pickup point with Gson field names fixed by SerializedName, plus a coordinate check.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductLevel3PickupPointResponse(
    @SerializedName("pickupPointCode") var pickupPointCode: String? = null,
    @SerializedName("pickupPointName") var pickupPointName: String? = null,
    @SerializedName("pinPoint") var pinPoint: PinPoint? = null,
) {
    /**
     * Returns true only when both coordinates are non-null; a missing pinPoint gives false because
     * both null-safe reads yield null.
     */
    fun hasGeoLocation(): Boolean = pinPoint?.latitude != null && pinPoint?.longitude != null
}
