/*
 * Models a product record that Gson fills from JSON keys named by each SerializedName. Every field
 * is nullable and defaults to null, so any key absent from the payload stays null. The helper
 * methods read these fields without changing them. The list getters replace null with an empty
 * list, and the two flag methods treat a null Boolean the same as false by comparing against true.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.midarix.blibli.mta.lib.model.response.product.edit.EditProductImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. The generated equals and hashCode cover all these mutable properties, so changing
 * a field after the object is stored in a hash-based collection changes its hash.
 */
data class ProductLevel3Response(
  @SerializedName("id")
  var id: String? = null,
  @SerializedName("productSku")
  var productSku: String? = null,
  @SerializedName("productCode")
  var productCode: String? = null,
  @SerializedName("businessPartnerCode")
  var businessPartnerCode: String? = null,
  @SerializedName("synchronize")
  var synchronize: Boolean? = null,
  @SerializedName("productName")
  var productName: String? = null,
  @SerializedName("productType")
  var productType: Int? = null,
  @SerializedName("categoryCode")
  var categoryCode: String? = null,
  @SerializedName("categoryName")
  var categoryName: String? = null,
  @SerializedName("categoryHierarchy")
  var categoryHierarchy: String? = null,
  @SerializedName("categoryHierarchyEnglish")
  var categoryHierarchyEnglish: String? = null,
  @SerializedName("brand")
  var brand: String? = null,
  @SerializedName("brandApprovalStatus")
  var brandApprovalStatus: String? = null,
  @SerializedName("description")
  var description: String? = null,
  @SerializedName("specificationDetail")
  var specificationDetail: String? = null,
  @SerializedName("uniqueSellingPoint")
  var uniqueSellingPoint: String? = null,
  @SerializedName("url")
  var url: String? = null,
  @SerializedName("installationRequired")
  var installationRequired: Boolean? = null,
  @SerializedName("categoryId")
  var categoryId: String? = null,
  @SerializedName("version")
  var version: Int? = null,
  @SerializedName("wholesalePriceConfigEnabled")
  var wholesalePriceConfigEnabled: Boolean? = null,
  @SerializedName("productScore")
  var productScore: MutableMap<String, Double>? = null,
  @SerializedName("productEditable")
  var productEditable: Boolean? = null,
  @SerializedName("accessChannel")
  var accessChannel: String? = null,
  @SerializedName("forceReview")
  var forceReview: Boolean? = null,
  @SerializedName("length")
  var length: Double? = null,
  @SerializedName("width")
  var width: Double? = null,
  @SerializedName("height")
  var height: Double? = null,
  @SerializedName("weight")
  var weight: Double? = null,
  @SerializedName("shippingWeight")
  var shippingWeight: Double? = null,
  @SerializedName("defaultItemSku")
  var defaultItemSku: String? = null,
  @SerializedName("itemCount")
  var itemCount: Int? = null,
  @SerializedName("merchantPromoDiscount")
  var merchantPromoDiscount: Boolean? = null,
  @SerializedName("disableUnSync")
  var disableUnSync: Boolean? = null,
  @SerializedName("wholesalePriceActivated")
  var wholesalePriceActivated: String? = null,
  @SerializedName("off2OnChannelActive")
  var off2OnChannelActive: Boolean? = null,
  @SerializedName("settlementType")
  var settlementType: String? = null,
  @SerializedName("merchantCode")
  var merchantCode: String? = null,
  @SerializedName("markForDelete")
  var markForDelete: Boolean? = null,
  @SerializedName("takenDown")
  var takenDown: Boolean? = null,
  @SerializedName("isLateFulfillment")
  var isLateFulfillment: Boolean? = null,
  @SerializedName("cogsViewable")
  var cogsViewable: String? = null,
  @SerializedName("pickupPointCodes")
  var pickupPointCodes: MutableList<String>? = null,
  @SerializedName("promoLabels")
  var promoLabels: MutableList<String>? = null,
  @SerializedName("productLevel3Logistics")
  var productLevel3Logistics: MutableList<ProductItemLevel3LogisticsWebResponse>? = null,
  @SerializedName("attributes")
  var attributes: MutableList<ProductLevel3AttributeWebResponse>? = null,
  @SerializedName("commonImages")
  var commonImages: MutableList<EditProductImageResponse>? = null,
  @SerializedName("preOrder")
  var preOrder: ProductPreOrderResponse? = null,
  @SerializedName("resubmitCount")
  var resubmitCount: Int? = null,
  @SerializedName("freeSample")
  var freeSample: Boolean? = null,
  @SerializedName("activeFreeSamplePromo")
  var activeFreeSamplePromo: Boolean? = null,
  @SerializedName("suspended")
  var suspended: Boolean? = null,
  @SerializedName("rejected")
  var rejected: Boolean? = null,
  @SerializedName("archived")
  var archived: Boolean? = null,
  @SerializedName("fbbActivated")
  var fbbActivated: Boolean? = null,
  @SerializedName("fbbPickupPointCodes")
  var fbbPickupPointCodes: MutableList<String>? = null,
  @SerializedName("cncActivated")
  var cncActivated: Boolean? = null,
  @SerializedName("activeL5Mapped")
  var activeL5Mapped: Boolean? = null,
  @SerializedName("b2cActivated")
  var b2cActivated: Boolean? = null,
  @SerializedName("online")
  var online: Boolean? = null
) {

  // Lets callers iterate the FBB pickup point codes without a null check.
  fun getSafeFbbPickupPointCodes(): List<String> {
    // Returns the stored list object itself when one is present, so later changes to
    // fbbPickupPointCodes show through it; a null field yields a fresh empty list.
    return fbbPickupPointCodes ?: emptyList()
  }

  // Gives the same null-to-empty handling for the general pickup point codes.
  fun getSafePickupPointCodes(): List<String> {
    return pickupPointCodes ?: emptyList()
  }

  fun isSyncProductEnabled(): Boolean {
    // Each flag passes when it is false or null, and any flag set to true makes the result false.
    // For example, productEditable null, archived false and the rest null gives true, while
    // rejected true alone gives false. The synchronize field is not consulted here.
    return productEditable != true && archived != true && rejected != true && suspended != true && disableUnSync != true
  }

  // Returns true only when synchronize is exactly true and productEditable is false or null. For
  // example, synchronize true with productEditable null gives true, while synchronize null gives
  // false whatever productEditable holds.
  fun shouldDisableEdit(): Boolean {
    return productEditable != true && synchronize == true
  }
}
