/*
 * Gson-mapped image of a product revision detail, giving its id, location path, sequence number
 * and its mark-for-delete, active and main-image flags.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class ProductRevisionDetailImageResponse(
  @SerializedName("id")
  val id: String?,
  @SerializedName("locationPath")
  val locationPath: String?,
  @SerializedName("sequence")
  val sequence: Int?,
  @SerializedName("markForDelete")
  val markForDelete: Boolean?,
  @SerializedName("active")
  val active: Boolean?,
  @SerializedName("mainImages")
  val mainImages: Boolean?
)
