/*
 * Gson-mapped response carrying an order filter record: identifiers, audit fields, a version
 * number and the oldest and archival timestamps for order items.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Created and updated dates stay as raw strings while the timestamp fields are Long numbers, so
 * this class parses no dates; all values are read-only and null when absent.
 */
data class OrderFilterTimestampResponse(
  @SerializedName("id")
  val id: String? = null,
  @SerializedName("storeId")
  val storeId: String? = null,
  @SerializedName("createdDate")
  val createdDate: String? = null,
  @SerializedName("createdBy")
  val createdBy: String? = null,
  @SerializedName("updatedDate")
  val updatedDate: String? = null,
  @SerializedName("updatedBy")
  val updatedBy: String? = null,
  @SerializedName("version")
  val version: Int? = null,
  @SerializedName("oldestTimestamp")
  val oldestTimestamp: Long? = null,
  @SerializedName("orderItemId")
  val orderItemId: String? = null,
  @SerializedName("archivalOrderItemId")
  val archivalOrderItemId: String? = null,
  @SerializedName("archivalTime")
  val archivalTime: Long? = null,
  @SerializedName("oldestTimestampInArchive")
  val oldestTimestampInArchive: Long? = null
)
