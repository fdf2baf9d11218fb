package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

/**
 * Link to the return satisfaction survey; null when the reply has none.
 */
data class ExternalReturnSurveyLinkResponse(
    @SerializedName("surveyLink")
    val surveyLink: String? = null
)
