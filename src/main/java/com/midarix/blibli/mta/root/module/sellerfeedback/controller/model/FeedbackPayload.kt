/*
 * Holds an event code and question text; Gson maps each property to a JSON key of the same name.
 */
package com.midarix.blibli.mta.root.module.sellerfeedback.controller.model

import com.google.gson.annotations.SerializedName

data class FeedbackPayload(
    @SerializedName("eventCode")
    val eventCode: String,
    @SerializedName("question")
    val question: String
)
