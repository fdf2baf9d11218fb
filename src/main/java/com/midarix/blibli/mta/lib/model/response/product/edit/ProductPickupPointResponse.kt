/*
 * Gson-mapped pickup point with its code, name, address split into administrative levels,
 * geolocation and a default-address flag.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.midarix.blibli.mta.lib.model.GeoLocationModel
import com.google.gson.annotations.SerializedName

/**
 * The address property reads the JSON key address1, while the other properties use keys that match
 * their names.
 */
data class ProductPickupPointResponse(
  @SerializedName("code")
  val code: String? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("address1")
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
  val zipCode: String? = null,
  @SerializedName("geolocation")
  val geolocation: GeoLocationModel? = null,
  @SerializedName("defaultAddress")
  val defaultAddress: Boolean? = null
)
