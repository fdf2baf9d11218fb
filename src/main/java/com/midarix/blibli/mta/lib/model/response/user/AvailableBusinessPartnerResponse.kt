/*
 * Holds one business partner entry parsed by Gson, as listed under the "businessPartners" key of
 * UserDetailResponse.
 */
package com.midarix.blibli.mta.lib.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key stays null, except cncActivated, which falls back to
 * false; all fields are var and can be reassigned after parsing.
 */
data class AvailableBusinessPartnerResponse(
  @SerializedName("businessPartnerCode") var businessPartnerCode: String? = null,
  @SerializedName("businessPartnerName") var businessPartnerName: String? = null,
  @SerializedName("logo") var logo: String? = null,
  @SerializedName("businessPartnerPurchaseTerm") var businessPartnerPurchaseTerm: String? = null,
  @SerializedName("businessPartnerInventoryFulfillment") var businessPartnerInventoryFulfillment: String? = null,
  @SerializedName("businessPartnerIsActive") var businessPartnerIsActive: Boolean? = null,
  @SerializedName("cncActivated") var cncActivated: Boolean = false,
  @SerializedName("merchantDeliveryType") var merchantDeliveryType: String? = null
)
