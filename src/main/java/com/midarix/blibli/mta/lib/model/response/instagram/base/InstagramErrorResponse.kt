package com.midarix.blibli.mta.lib.model.response.instagram.base

import com.google.gson.annotations.SerializedName

/**
 * The "error" object of an Instagram reply; every field is null when the reply leaves it out.
 */
data class InstagramErrorResponse(
  @field:SerializedName("message")
  var message: String? = null,
  @field:SerializedName("type")
  var type: String? = null,
  @field:SerializedName("code")
  var code: Int? = null,
  @field:SerializedName("error_subcode")
  var errorSubcode: Int? = null
)
