/*
 * Maps a question set from JSON with Gson: a code, a name and a counter, its questions and saved
 * draft answers, and an optional category and aspect.
 */
package com.midarix.blibli.mta.lib.model.response.nortalin

import com.google.gson.annotations.SerializedName

/**
 * Category and aspect default to null, while the other strings default to empty, so callers must
 * treat a missing category or aspect as null.
 */
data class NortaLinResponse (
    @SerializedName("code")
    val code: String = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("counter")
    val counter: Int = 0,

    @SerializedName("questions")
    val questions: List<NortaLinQuestionResponse> = emptyList(),

    @SerializedName("questionCategory")
    val questionCategory: String? = null,

    @SerializedName("questionAspect")
    val questionAspect: String? = null,

    @SerializedName("draftAnswers")
    val draftAnswers: List<NortaLinQuestionDraftResponse> = emptyList(),
)
