/*
 * Gson request body carrying orderItemIds, which defaults to null when unset.
 */
package com.midarix.blibli.mta.lib.model.request

import com.google.gson.annotations.SerializedName

data class OrderCreatePackageRequest(
  @SerializedName("orderItemIds") var orderItemIds: List<String>? = null
)
