package com.midarix.blibli.mta.lib.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "businessPartners" into availableBusinessPartners. Because that field
 * has no default, Gson can bypass the constructor and leave it null.
 */
data class UserDetailResponse(
  @SerializedName("id") var id: String? = null,
  @SerializedName("name") var name: String? = null,
  @SerializedName("username") var username: String? = null,
  @SerializedName("email") var email: String? = null,
  @SerializedName("userType") var userType: Int = 0,
  @SerializedName("businessPartners") var availableBusinessPartners: List<AvailableBusinessPartnerResponse>
)
