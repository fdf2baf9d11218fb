/*
 * A Gson-mapped draft answer to one question, with its score, feedback text and option answers.
 */
package com.midarix.blibli.mta.lib.model.response.nortalin

import com.google.gson.annotations.SerializedName

data class NortaLinQuestionDraftResponse(

	@field:SerializedName("questionId")
	val questionId: String? = "",

	@field:SerializedName("score")
	val score: Int = 0,

	@field:SerializedName("feedbackText")
	val feedbackText: String? = "",

	@field:SerializedName("optionAnswers")
	val optionList: List<NortaLinOptionDraftResponse> = emptyList()

)
