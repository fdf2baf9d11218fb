/*
 * Gson response model for a virtual phone number and its PIN; each field stays null when its key
 * is absent.
 */
package com.midarix.blibli.mta.lib.model.response.virtualphonenumber

import com.google.gson.annotations.SerializedName

data class VirtualPhoneNumberResponse(
  @SerializedName("virtualPhoneNumber")
  val virtualPhoneNumber: String? = null,
  @SerializedName("virtualPhoneNumberPin")
  val virtualPhoneNumberPin: String? = null
)
