/*
 * Holds one product edit-history entry as Gson parses it, covering when, what activity, who
 * changed it, which item and pickup point.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys missing from the JSON, and old and new
 * values arrive as plain strings.
 */
data class ProductEditHistoryResponse(
  @SerializedName("accessTime")
  val accessTime: Long? = null,
  @SerializedName("activity")
  val activity: String? = null,
  @SerializedName("changedBy")
  val changedBy: String? = null,
  @SerializedName("gdnSku")
  val gdnSku: String? = null,
  @SerializedName("gdnName")
  val gdnName: String? = null,
  @SerializedName("oldValues")
  val oldValues: String? = null,
  @SerializedName("newValues")
  val newValues: String? = null,
  @SerializedName("pickupPointName")
  val pickupPointName: String? = null,
)
