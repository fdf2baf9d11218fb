package com.midarix.blibli.mta.lib.model

import com.google.gson.annotations.SerializedName

/**
 * Payload of the dialog that the review reminder page asks the app to show (ReviewReminderWebViewFragment): the
 * dialog type as a number in text, its title and message, and for each button its label and the page function that
 * it runs (called as window.<action>). Missing fields stay null.
 */
data class ReviewReminderDialogPayloadModel(
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("positiveButtonMessage")
    val positiveButtonMessage: String? = null,
    @field:SerializedName("positiveButtonAction")
    val positiveButtonAction: String? = null,
    @field:SerializedName("negativeButtonMessage")
    val negativeButtonMessage: String? = null,
    @field:SerializedName("negativeButtonAction")
    val negativeButtonAction: String? = null
)
