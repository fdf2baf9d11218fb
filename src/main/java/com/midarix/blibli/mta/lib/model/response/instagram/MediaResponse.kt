/*
 * Gson model of a media list reply: data parses into MediaItemResponse entries and paging into an
 * InstagramPagingResponse.
 */
package com.midarix.blibli.mta.lib.model.response.instagram

import com.midarix.blibli.mta.lib.model.response.instagram.base.InstagramCommonResponse
import com.midarix.blibli.mta.lib.model.response.instagram.base.InstagramPagingResponse
import com.google.gson.annotations.SerializedName

/**
 * Both properties are var with null defaults, so a key missing from the JSON leaves its property
 * null.
 */
data class MediaResponse(
  @field:SerializedName("data")
  var data: List<MediaItemResponse>? = null,
  @field:SerializedName("paging")
  var paging: InstagramPagingResponse? = null
) : InstagramCommonResponse()
