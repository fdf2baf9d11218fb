/*
 * Holds one announcement option as read from JSON by Gson, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.midarix.blibli.mta.lib.model.response.announcement

import com.google.gson.annotations.SerializedName

/**
 * As a data class, it compares, hashes and copies by all nine properties, and AnnouncementResponse
 * carries a list of these in its options property.
 */
data class AnnouncementOptionResponse(
  @SerializedName("chosenCount")
  val chosenCount: Int? = null,
  @SerializedName("chosenGroupCount")
  val chosenGroupCount: Int? = null,
  @SerializedName("code")
  val code: String? = null,
  @SerializedName("group")
  val group: String? = null,
  @SerializedName("groupCode")
  val groupCode: String? = null,
  @SerializedName("mandatory")
  val mandatory: Boolean? = null,
  @SerializedName("order")
  val order: Int? = null,
  @SerializedName("type")
  val type: String? = null,
  @SerializedName("value")
  val value: String? = null
)
