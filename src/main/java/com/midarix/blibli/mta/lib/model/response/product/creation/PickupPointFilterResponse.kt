/*
 * Holds one pickup point read from JSON by Gson, with each property bound by @SerializedName to
 * the JSON key of the same name.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.midarix.blibli.mta.lib.model.GeoLocationModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that field
 * null; geolocation nests a GeoLocationModel.
 */
data class PickupPointFilterResponse(
    @SerializedName("geolocation")
    val geolocation: GeoLocationModel? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("subDistrictName")
    val subDistrictName: String? = null,
    @SerializedName("districtName")
    val districtName: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("provinceName")
    val provinceName: String? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null,
    @SerializedName("defaultAddress")
    val defaultAddress: Boolean? = null
)
