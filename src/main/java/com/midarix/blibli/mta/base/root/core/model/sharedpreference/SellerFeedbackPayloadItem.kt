/*
 * Pairs a nullable event code with a question, which Gson reads from JSON keys of the same names.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import com.google.gson.annotations.SerializedName

data class SellerFeedbackPayloadItem(
    @SerializedName("eventCode")
    val eventCode: String? = null,
    @SerializedName("question")
    val question: QuestionPayloadItem? = null
)
