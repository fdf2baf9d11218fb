package com.midarix.blibli.mta.lib.model.response.instagram.base

import com.google.gson.annotations.SerializedName

/**
 * The "paging" object of an Instagram list reply: the cursors of the page and the address of the
 * next page, which is absent on the last page.
 */
data class InstagramPagingResponse(
  @field:SerializedName("cursors")
  var cursors: InstagramCursorsResponse? = null,
  @field:SerializedName("next")
  var next: String? = null
)
