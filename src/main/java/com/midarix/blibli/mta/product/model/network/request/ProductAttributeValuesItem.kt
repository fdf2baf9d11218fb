/*
 * Gson-mapped value of one product attribute, with the attribute's id and names in two languages.
 * It can carry an allowed value object, a predefined allowed value, or a descriptive value string
 * with its type.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.midarix.blibli.mta.lib.model.request.productcreation.AllowedAttributeValueRequest
import com.google.gson.annotations.SerializedName

/**
 * attributeReviewPending has no SerializedName annotation, so Gson matches it by its Kotlin field
 * name. All fields default to null.
 */
data class ProductAttributeValuesItem(

	@field:SerializedName("allowedAttributeValue")
	val allowedAttributeValue: AllowedAttributeValueRequest? = null,

	@field:SerializedName("predefinedAllowedAttributeValue")
	val predefinedAllowedAttributeValue: PredefinedAllowedAttributeValue? = null,

	@field:SerializedName("nameEnglish")
	val nameEnglish: String? = null,

	@field:SerializedName("descriptiveAttributeValueType")
	val descriptiveAttributeValueType: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("value")
	val value: String? = null,
	val attributeReviewPending: String? = null,

	@field:SerializedName("descriptiveAttributeValue")
	val descriptiveAttributeValue: String? = null
)
