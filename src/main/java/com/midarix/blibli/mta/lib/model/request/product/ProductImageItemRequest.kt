/*
 * Describes one product image in a JSON request, with each field written by Gson under its
 * SerializedName key. Every parameter has a default, so Kotlin adds a no-argument constructor, and
 * fields missing from the JSON keep these defaults.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * imageUri is a JVM transient field, so default Gson skips it and it never reaches the request;
 * originalImage starts as true, while markForDelete and mainImages start as false.
 */
data class ProductImageItemRequest(

	@field:SerializedName("sequence")
	var sequence: Int? = null,

	@field:SerializedName("edited")
	var edited: Boolean? = null,

	@field:SerializedName("hashCode")
	var hashCode: String? = null,

	@field:SerializedName("active")
	var active: Boolean? = null,

	@field:SerializedName("markForDelete")
	var markForDelete: Boolean = false,

	@field:SerializedName("mainImages")
	var mainImages: Boolean = false,

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("revised")
	var revised: Boolean? = null,

	@field:SerializedName("originalImage")
	var originalImage: Boolean? = true,

	@field:SerializedName("commonImage")
	var commonImage: Boolean? = null,

	@field:SerializedName("locationPath")
	var locationPath: String? = null,

	@field:SerializedName("type")
	var type: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("generatedItemName")
	var generatedItemName: Boolean? = null,

	@field:SerializedName("activeLocation")
	var activeLocation: Boolean? = null,

	@field:SerializedName("reviewType")
	var reviewType: String? = null,

	@Transient
	var imageUri: String? = null

)
