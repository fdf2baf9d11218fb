/*
 * Describes one answer option read from JSON, with two value labels, a sort order and two feedback
 * label texts.
 */
package com.midarix.blibli.mta.lib.model.response.nortalin

import com.google.gson.annotations.SerializedName

data class NortaLinOptionResponse(

	@field:SerializedName("optionId")
	val optionId: String? = "",

	@field:SerializedName("valueEn")
	val valueEn: String? = "",

	@field:SerializedName("valueId")
	val valueId: String? = "",

	@field:SerializedName("order")
	val order: Int? = 0,

	@field:SerializedName("hasFeedbackText")
	val hasFeedbackText: Boolean = false,

	@field:SerializedName("feedbackTextLabelEn")
	val feedbackTextLabelEn: String? = "",

	@field:SerializedName("feedbackTextLabelId")
	val feedbackTextLabelId: String? = ""
)
