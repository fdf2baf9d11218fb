/*
 * Holds one pickup point as Gson reads it from a JSON response, mapping each JSON key to a
 * property of the same name through @SerializedName. Every field is nullable and defaults to null,
 * so a key missing from the payload leaves its property null instead of failing the parse. The
 * record carries identity and audit data, business partner details, boolean flags, a layered
 * address from province down to zip code, and a geolocation.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.midarix.blibli.mta.lib.model.GeoLocationModel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses before filling fields by reflection. The geolocation property accepts either the
 * key geolocation or geoLocationWebResponse, and if a payload holds both, Gson keeps the one it
 * reads last. Unlike the other properties it is val, so it can't be reassigned after parsing.
 */
data class ProductFetchPickupPointResponse(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("storeId")
    var storeId: String? = null,

    @SerializedName("createdDate")
    var createdDate: Date? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("updatedDate")
    var updatedDate: Date? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("businessPartnerCode")
    var businessPartnerCode: String? = null,

    @SerializedName("businessPartnerName")
    var businessPartnerName: String? = null,

    @SerializedName("activated")
    var activated: Boolean? = null,

    @SerializedName("additionalInfo")
    var additionalInfo: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("address1")
    var address1: String? = null,

    @SerializedName("address2")
    var address2: String? = null,

    @SerializedName("cityCode")
    var cityCode: String? = null,

    @SerializedName("cityName")
    var cityName: String? = null,

    @SerializedName("cncActivated")
    var cncActivated: Boolean? = null,

    @SerializedName("fbbActivated")
    var fbbActivated: Boolean? = null,

    @SerializedName("delivery")
    var delivery: Boolean? = null,

    @SerializedName("externalPickupPointCode")
    var externalPickupPointCode: String? = null,

    @SerializedName("fax")
    var fax: String? = null,

    @SerializedName("locationId")
    var locationId: String? = null,

    @SerializedName("originId")
    var originId: String? = null,

    @SerializedName("provinceCode")
    var provinceCode: String? = null,

    @SerializedName("provinceName")
    var provinceName: String? = null,

    @SerializedName("districtCode")
    var districtCode: String? = null,

    @SerializedName("districtName")
    var districtName: String? = null,

    @SerializedName("subDistrictCode")
    var subDistrictCode: String? = null,

    @SerializedName("subDistrictName")
    var subDistrictName: String? = null,

    @SerializedName("zipCode")
    var zipCode: String? = null,

    @SerializedName("defaultAddress")
    var defaultAddress: Boolean? = null,

    @SerializedName("archived")
    var archived: Boolean? = null,

    @SerializedName(value = "geolocation", alternate = ["geoLocationWebResponse"])
    val geolocation: GeoLocationModel? = null
)
