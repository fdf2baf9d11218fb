/*
 * A Gson-mapped draft answer option with its order, selection flag and feedback text, nested in
 * NortaLinQuestionDraftResponse's option list.
 */
package com.midarix.blibli.mta.lib.model.response.nortalin

import com.google.gson.annotations.SerializedName

/**
 * Defaults fill absent keys, but an explicit JSON null still sets a field to null.
 */
data class NortaLinOptionDraftResponse(

	@field:SerializedName("optionId")
	val optionId: String? = "",

    @field:SerializedName("valueEn")
	val valueEn: String? = "",

	@field:SerializedName("valueId")
	val valueId: String? = "",

	@field:SerializedName("order")
	val order: Int? = 0,

	@field:SerializedName("selected")
	val selected: Boolean? = false,

	@field:SerializedName("feedbackText")
	val feedbackText: String? = ""
)
