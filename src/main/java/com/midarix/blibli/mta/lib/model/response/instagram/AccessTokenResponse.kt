/*
 * Gson model for a token reply whose access_token key fills a mutable accessToken; it subclasses
 * InstagramCommonResponse.
 */
package com.midarix.blibli.mta.lib.model.response.instagram

import com.midarix.blibli.mta.lib.model.response.instagram.base.InstagramCommonResponse
import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
  @field:SerializedName("access_token")
  var accessToken: String? = null
) : InstagramCommonResponse()
