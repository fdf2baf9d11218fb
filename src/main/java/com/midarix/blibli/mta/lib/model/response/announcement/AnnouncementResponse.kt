/*
 * Models an announcement received as JSON and read by Gson, with its options nested as
 * AnnouncementOptionResponse entries and each property bound to the key in its SerializedName
 * annotation.
 */
package com.midarix.blibli.mta.lib.model.response.announcement

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON leaves its property null, and
 * the conditions and options lists can be null rather than empty.
 */
data class AnnouncementResponse(
  @SerializedName("channel")
  val channel: String? = null,
  @SerializedName("code")
  val code: String? = null,
  @SerializedName("conditions")
  val conditions: List<String>? = null,
  @SerializedName("message")
  val message: String? = null,
  @SerializedName("options")
  val options: List<AnnouncementOptionResponse>? = null,
  @SerializedName("qualtricsSurveyId")
  val qualtricsSurveyId: String? = null,
  @SerializedName("qualtricsSurveyLink")
  val qualtricsSurveyLink: String? = null,
  @SerializedName("receiverState")
  val receiverState: String? = null,
  @SerializedName("state")
  val state: String? = null,
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("type")
  val type: String? = null
)
