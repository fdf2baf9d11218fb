/*
 * Describes one product item as a JSON request body. Gson maps each property to the key named in
 * its SerializedName, writing images, pickup points and attribute-value requests as arrays of
 * objects and attributesMap as an object of string pairs. Every property is nullable and defaults
 * to null, so a caller sets only the fields it needs.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.midarix.blibli.mta.lib.model.request.product.ProductImageItemRequest
import com.google.gson.annotations.SerializedName

/**
 * The id, productItemId, productItemHashCode, sourceItemCode, warna and dangerousGoodsLevel
 * properties are val and fixed at construction, while the rest are var and can be changed on an
 * existing instance before serialization. Only the Warna key starts with a capital letter.
 */
data class ProductItemRequestsItem(
	@SerializedName("productItemHashCode")
	val productItemHashCode: String? = null,

	@SerializedName("images")
	var images: List<ProductImageItemRequest>? = null,

	@SerializedName("contentChanged")
	var contentChanged: Boolean? = null,

	@SerializedName("pickupPoints")
	var pickupPoints: List<PickupPointsItem>? = null,

	@SerializedName("gdnProductItemSku")
	var gdnProductItemSku: String? = null,

	@SerializedName("productItemId")
	val productItemId: String? = null,

	@SerializedName("attributesMap")
	var attributesMap: Map<String, String>? = null,

	@SerializedName("merchantSku")
	var merchantSku: String? = null,

	@SerializedName("Warna")
	val warna: String? = null,

	@SerializedName("dangerousGoodsLevel")
	val dangerousGoodsLevel: Int? = null,

	@SerializedName("markDefaultAddress")
	var markDefaultAddress: Boolean? = null,

	@SerializedName("sourceItemCode")
	val sourceItemCode: String? = null,

	@SerializedName("productItemAttributeValueRequests")
	var productItemAttributeValueRequests: List<ProductItemAttributeValueRequestsItem>? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("upcCode")
	var upcCode: String? = null,

	@SerializedName("productType")
	var productType: Int? = null,

	@SerializedName("generatedItemName")
	var generatedItemName: String? = null
)
