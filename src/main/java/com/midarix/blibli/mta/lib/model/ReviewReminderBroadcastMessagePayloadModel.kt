package com.midarix.blibli.mta.lib.model

import com.google.gson.annotations.SerializedName

/** Payload of the review reminder's broadcast message choice: the messages the seller can send. */
data class ReviewReminderBroadcastMessagePayloadModel(
    @field:SerializedName("items")
    val items: List<ReviewReminderBroadcastItemPayloadModel>? = null
)
