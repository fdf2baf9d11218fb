/*
 * Pickup-point query body in which only page is required. size defaults to 50, and results sort by
 * defaultAddress in DESC order unless sortedBy or sortDirection are overridden. bpCode is
 * serialized as businessPartnerCode.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class ProductFetchPickupPointRequest(
  val page: Int,

  val size: Int = DEFAULT_SIZE,

  @SerializedName("businessPartnerCode")
  val bpCode: String? = null,

  @SerializedName("cncActivated")
  val cncActivated: Boolean? = null,

  @SerializedName("defaultAddress")
  val defaultAddress: Boolean? = null,

  @SerializedName("productSku")
  val productSku: String? = null,

  @SerializedName("sortDirection")
  val sortDirection: String = SORT_DIRECTION_DESC,

  @SerializedName("sortedBy")
  val sortedBy: String = DEFAULT_ADDRESS,

  @SerializedName("keyword")
  val keyword: String? = null,

  @SerializedName("fbbActivated")
  val fbbActivated: Boolean? = null
) {
  companion object {
    const val DEFAULT_SIZE = 50
    /**
     * Unlike the other constants, NAME and SORT_DIRECTION_ASC set no default in this class.
     */
    const val NAME = "name"
    const val SORT_DIRECTION_DESC = "DESC"
    const val SORT_DIRECTION_ASC = "ASC"
    const val DEFAULT_ADDRESS = "defaultAddress"
  }
}
