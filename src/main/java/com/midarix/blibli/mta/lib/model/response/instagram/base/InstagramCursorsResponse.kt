package com.midarix.blibli.mta.lib.model.response.instagram.base

import com.google.gson.annotations.SerializedName

/**
 * The "cursors" of an Instagram list page; after points past the page's last item.
 */
data class InstagramCursorsResponse(
  @field:SerializedName("after")
  var after: String? = null
)
