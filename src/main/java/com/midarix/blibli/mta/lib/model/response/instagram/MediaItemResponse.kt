/*
 * Gson model of one media item, mapping the snake_case JSON keys media_type and media_url onto
 * camelCase properties.
 */
package com.midarix.blibli.mta.lib.model.response.instagram

import com.midarix.blibli.mta.lib.model.response.instagram.base.InstagramCommonResponse
import com.google.gson.annotations.SerializedName

/**
 * MediaResponse holds a list of these under its data key.
 */
data class MediaItemResponse(
  @field:SerializedName("id")
  val id: String? = null,
  @field:SerializedName("caption")
  val caption: String? = null,
  @field:SerializedName("media_type")
  val mediaType: String? = null,
  @field:SerializedName("media_url")
  val mediaUrl: String? = null
) : InstagramCommonResponse()
