/*
 * Paged search body where page and size must be given and searchKey may stay null.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class ProductExternalSearchRequest(

  var page: Int,

  var size: Int,

  @SerializedName("searchKey")
  var searchKey: String? = null
)
