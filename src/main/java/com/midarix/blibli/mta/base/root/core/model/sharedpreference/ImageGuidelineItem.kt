/*
 * Gson-mapped guideline entry that links a type label to example image links and watermark texts;
 * every field is nullable and defaults to null.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import com.google.gson.annotations.SerializedName

data class ImageGuidelineItem(

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("imageLinks")
	val imageLinks: List<String>? = null,

	@field:SerializedName("watermarks")
	val waterMarks: List<WaterMarks>? = null
) {

	/**
	 * String constants to compare against type; nothing in this class checks that type holds one
	 * of them.
	 */
	companion object {
		const val IMAGE_TYPE_CORRECT = "CORRECT"
		const val IMAGE_TYPE_WRONG = "WRONG"
	}

	data class WaterMarks(

		@field:SerializedName("en")
		val en: String? = null,

		@field:SerializedName("id")
		val id: String? = null
	)
}
