/*
 * Gson fills path strings for full catalog images, image sources and assets from the "paths"
 * object; a missing key leaves an empty string.
 */
package com.midarix.blibli.mta.base.model

import com.google.gson.annotations.SerializedName

data class StaticSrcPathModel(

	@field:SerializedName("images-catalog-full")
	var imagesCatalogFull: String = "",

	@field:SerializedName("images-source")
	var imagesSource: String = "",

	@field:SerializedName("asset")
	var asset: String = "",

	@field:SerializedName("coreasset")
	var coreasset: String = ""
)
