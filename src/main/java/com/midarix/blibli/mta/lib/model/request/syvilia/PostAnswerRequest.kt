/*
 * Sends one answer for the question named by questionCode; the Gson annotations fix the JSON keys.
 */
package com.midarix.blibli.mta.lib.model.request.syvilia

import com.google.gson.annotations.SerializedName

data class PostAnswerRequest(
        @SerializedName("answer")
        var answer : String,
        @SerializedName("questionCode") var questionCode : String
)
