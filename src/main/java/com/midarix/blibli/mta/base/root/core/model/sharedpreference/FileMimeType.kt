/*
 * Gson-mapped pair of a MIME type string and a file extension; either is null when its JSON key is
 * absent.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import com.google.gson.annotations.SerializedName

data class FileMimeType(

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("fileExtension")
	val fileExtension: String? = null
)
