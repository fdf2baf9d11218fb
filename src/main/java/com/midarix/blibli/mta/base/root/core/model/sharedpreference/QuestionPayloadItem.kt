/*
 * One question's text in two languages, which Gson maps from the JSON keys "en" and "id".
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import com.google.gson.annotations.SerializedName

data class QuestionPayloadItem(
    @SerializedName(value = "en")
    val questionInEnglish : String? = null,
    @SerializedName(value = "id")
    val questionInIndo : String? = null,
)
