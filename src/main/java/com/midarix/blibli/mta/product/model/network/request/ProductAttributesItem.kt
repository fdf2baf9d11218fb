/*
 * Holds one product attribute for a request body, linking an Attribute to its list of
 * ProductAttributeValuesItem entries, with Gson mapping each property to the annotated JSON key.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an instance can be built with no arguments and any key
 * missing from the JSON stays null.
 */
data class ProductAttributesItem(

	@SerializedName("ownByProductItem")
	val ownByProductItem: Boolean? = null,

	@SerializedName("productAttributeName")
	val productAttributeName: String? = null,

	@SerializedName("productAttributeValues")
	val productAttributeValues: List<ProductAttributeValuesItem>? = null,

	@SerializedName("attribute")
	val attribute: Attribute? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("sequence")
	val sequence: Int? = null
)
