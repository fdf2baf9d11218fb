/*
 * Maps one question from JSON with Gson: its ID, text in two language fields, an option type, a
 * mandatory flag and the options it offers.
 */
package com.midarix.blibli.mta.lib.model.response.nortalin

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a parameterless constructor for Gson; keys missing
 * from the JSON keep these values, and mandatory then reads as true.
 */
data class NortaLinQuestionResponse (
    @SerializedName("questionId")
    val questionId: String? = "",

    @SerializedName("valueEn")
    val valueEn: String? = "",

    @SerializedName("valueId")
    val valueId: String? = "",

    @SerializedName("optionType")
    val optionType: String? = "",

    @SerializedName("mandatory")
    val mandatory: Boolean = true,

    @SerializedName("optionList")
    val optionList: List<NortaLinOptionResponse> = emptyList()
)
