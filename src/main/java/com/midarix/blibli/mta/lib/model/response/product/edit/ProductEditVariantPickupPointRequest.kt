/*
 * Gson-mapped body for editing a product's variant pickup points, tying a product SKU and business
 * partner code to per-item pickup point entries and location flags.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

/**
 * Every field except itemsPickupPoint defaults to null, and that list defaults to empty rather
 * than null.
 */
data class ProductEditVariantPickupPointRequest(
  @SerializedName("businessPartnerCode")
  var businessPartnerCode: String? = null,
  @SerializedName("differentLocation")
  var differentLocation: Boolean? = null,
  @SerializedName("markDefaultAddress")
  var markDefaultAddress: Boolean? = null,
  @SerializedName("defaultPickupPointCode")
  var defaultPickupPointCode: String? = null,
  @SerializedName("itemsPickupPoint")
  var itemsPickupPoint: List<ProductVariantPickupPoint> = emptyList(),
  @SerializedName("productSku")
  var productSku: String? = null,
  @SerializedName("needCorrection")
  var needCorrection: Boolean? = null
)
