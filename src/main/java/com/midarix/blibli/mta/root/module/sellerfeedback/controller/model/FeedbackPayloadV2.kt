/*
 * Wraps a list of NortaLinResponse items, read and written by Gson under the JSON key questions.
 */
package com.midarix.blibli.mta.root.module.sellerfeedback.controller.model

import com.midarix.blibli.mta.lib.model.response.nortalin.NortaLinResponse
import com.google.gson.annotations.SerializedName

data class FeedbackPayloadV2(
    @SerializedName("questions")
    val questions: List<NortaLinResponse> = emptyList()
)
