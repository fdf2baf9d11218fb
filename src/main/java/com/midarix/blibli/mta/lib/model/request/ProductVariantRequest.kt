/*
 * Gson request body naming businessPartnerCode, productSku and itemSku; each is nullable and
 * defaults to null.
 */
package com.midarix.blibli.mta.lib.model.request

import com.google.gson.annotations.SerializedName

data class ProductVariantRequest(
  @SerializedName("businessPartnerCode") var businessPartnerCode: String? = null,
  @SerializedName("productSku") var productSku: String? = null,
  @SerializedName("itemSku") var itemSku: String? = null
)
