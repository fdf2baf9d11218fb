package com.midarix.blibli.mta.lib.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "businessPartners" into availableBusinessPartners. Every field has a
 * default, so Gson uses the no-arg constructor and a missing key leaves an empty list.
 */
data class UserDetailResponse(
  @SerializedName("id") var id: String? = null,
  @SerializedName("name") var name: String? = null,
  @SerializedName("username") var username: String? = null,
  @SerializedName("email") var email: String? = null,
  @SerializedName("userType") var userType: Int = 0,
  @SerializedName("businessPartners") var availableBusinessPartners: List<AvailableBusinessPartnerResponse> = emptyList()
)
