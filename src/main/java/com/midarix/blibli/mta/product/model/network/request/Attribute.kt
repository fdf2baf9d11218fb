/*
 * Holds one attribute record that Gson reads from or writes to JSON, with each @SerializedName
 * fixing the exact JSON key, so renaming a Kotlin property leaves the wire format unchanged. Keys
 * are matched as written, including the casing of "searchAble".
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing key stays null, and each Boolean?
 * has three states: true, false or absent. Equality and copy() cover all fourteen properties.
 */
data class Attribute(

	@SerializedName("skuValue")
	val skuValue: Boolean? = null,

	@SerializedName("predefinedAllowedAttributeValues")
	val predefinedAllowedAttributeValues: PredefinedAllowedAttributeValue? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("basicView")
	val basicView: Boolean? = null,

	@SerializedName("mandatory")
	val mandatory: Boolean? = null,

	@SerializedName("example")
	val example: String? = null,

	@SerializedName("attributeCode")
	val attributeCode: String? = null,

	@SerializedName("productAttributeName")
	val productAttributeName: String? = null,

	@SerializedName("variantCreation")
	val variantCreation: Boolean? = null,

	@SerializedName("attributeType")
	val attributeType: String? = null,

	@SerializedName("nameEnglish")
	val nameEnglish: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("searchAble")
	val searchAble: Boolean? = null
)
