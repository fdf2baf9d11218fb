package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

/**
 * A seller's return address; every part is optional.
 */
data class ReturnAddressResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("subDistrictName")
    val subDistrictName: String? = null,
    @SerializedName("districtName")
    val districtName: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("provinceName")
    val provinceName: String? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null
)
