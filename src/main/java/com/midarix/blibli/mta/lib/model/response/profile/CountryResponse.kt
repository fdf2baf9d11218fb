/*
 * Carries one country record read from JSON through Gson, each field bound to its @SerializedName
 * key.
 */
package com.midarix.blibli.mta.lib.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key leaves it null.
 */
data class CountryResponse(
    // id
    @SerializedName("id")
    var id: String? = null,

    // country Name
    @SerializedName("countryName")
    var countryName: String? = null,

    // country phone code
    @SerializedName("countryPhoneCode")
    var countryPhoneCode: String? = null,

    // country flag image
    @SerializedName("countryFlagImage")
    var countryFlagImage: String? = null,
)
