/*
 * Reports the question named by questionCode for a given reason; the Gson annotations fix the JSON
 * keys.
 */
package com.midarix.blibli.mta.lib.model.request.syvilia

import com.google.gson.annotations.SerializedName

data class ReportQuestionRequest(
        @SerializedName("questionCode") var questionCode : String,
        @SerializedName("reason")
        var reason : String
)
