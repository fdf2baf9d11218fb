/*
 * Carries one product item's data for a product-creation request as a Gson-mapped data class:
 * identifiers, pricing, stock, pickup point, visibility flags, attributes, images and wholesale
 * tiers. The nested image, attribute-value and wholesale-price request types are serialized inside
 * it.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

data class ProductItemCreationRequest (

  @SerializedName("productItemId")
  var productItemId: String? = "",

  @SerializedName("generatedItemName")
  var generatedItemName: String? = null,

  @SerializedName("productItemHashCode")
  var productItemHashCode: String? = "",

  @SerializedName("productType")
  var productType: Int? = null,

  @SerializedName("merchantSku")
  var merchantSku: String? = null,

  @SerializedName("gdnProductItemSku")
  var gdnProductItemSku: String? = "",

  @SerializedName("price")
  var price: Double? = null,

  @SerializedName("salePrice")
  var salePrice: Double? = null,

  @SerializedName("stock")
  var stock: Int? = null,

  @SerializedName("markDefaultAddress")
  var markDefaultAddress: Boolean? = false,

  @SerializedName("minimumStock")
  var minimumStock: Int? = null,

  @SerializedName("pickupPointId")
  var pickupPointId: String? = null,

  @SerializedName("selectedPickupPoint")
  var selectedPickupPoint: String? = null,

  @SerializedName("display")
  var display: Boolean = false,

  @SerializedName("buyable")
  var buyable: Boolean = false,

  @SerializedName("attributesMap")
  var attributesMap: Map<String, String>? = null,

  @SerializedName("images")
  var images: List<ProductCreationImageRequest>? = null,

  @SerializedName("upcCode")
  var upcCode: String? = null,

  @SerializedName("wholesalePriceActivated")
  var wholesalePriceActivated: Boolean? = null,

  @SerializedName("productItemAttributeValueRequests")
  var productItemAttributeValueRequests: List<ProductItemAttributeValueRequest>? = null,

  @SerializedName("productItemWholesalePriceRequests")
  var productItemWholesalePriceRequests: List<ProductCreationWholesalePriceRequest>? = null,

  @SerializedName("dangerousGoodsLevel")
  var dangerousGoodsLevel: Int? = 0,

  @SerializedName("discount")
  var discount: Double? = null,

  @SerializedName("sourceItemCode")
  var sourceItemCode: String? = null,

  @SerializedName("contentChanged")
  var contentChanged: Boolean? = null
)
