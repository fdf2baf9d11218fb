/*
 * Holds the static-source base URL and its named paths, which Gson reads from the "static-src"
 * object.
 */
package com.midarix.blibli.mta.base.model

import com.google.gson.annotations.SerializedName

data class StaticSrcModel(

	@field:SerializedName("url")
	var url: String = "",

	@field:SerializedName("paths")
	var paths: StaticSrcPathModel = StaticSrcPathModel()
)
