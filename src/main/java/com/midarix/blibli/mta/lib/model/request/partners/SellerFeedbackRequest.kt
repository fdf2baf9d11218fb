/*
 * Holds a feedback score and text with its language, page and platform, plus an event code that
 * may be null; Gson maps each field to the JSON key named in @SerializedName.
 */
package com.midarix.blibli.mta.lib.model.request.partners

import com.google.gson.annotations.SerializedName

data class SellerFeedbackRequest(
    @SerializedName("score")
    val score: Int,
    @SerializedName("feedback")
    val feedback: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("eventCode")
    val eventCode: String?
)
