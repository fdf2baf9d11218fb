package com.midarix.blibli.mta.lib.model

import com.google.gson.annotations.SerializedName

/** One broadcast message of the review reminder: its title, text, image and the link it opens. */
data class ReviewReminderBroadcastItemPayloadModel(
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,
    @field:SerializedName("actionLink")
    val actionLink: String? = null
)
