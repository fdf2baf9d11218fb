/*
 * Gson model of a user reply with mutable, nullable id and username and a media_count mapped to
 * Int; it subclasses InstagramCommonResponse.
 */
package com.midarix.blibli.mta.lib.model.response.instagram

import com.midarix.blibli.mta.lib.model.response.instagram.base.InstagramCommonResponse
import com.google.gson.annotations.SerializedName

data class UserResponse(
  @field:SerializedName("id")
  var id: String? = null,
  @field:SerializedName("username")
  var username: String? = null,
  @field:SerializedName("media_count")
  var mediaCount: Int? = null
) : InstagramCommonResponse()
