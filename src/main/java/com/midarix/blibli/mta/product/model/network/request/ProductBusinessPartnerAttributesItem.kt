/*
 * Pairs an attribute id with one string value, mapped to JSON keys by Gson.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

data class ProductBusinessPartnerAttributesItem(

	@SerializedName("attributeId")
	val attributeId: String? = null,

	@SerializedName("value")
	val value: String? = null
)
