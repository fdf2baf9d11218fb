/*
 * Maps one feature setting from JSON with Gson: its code, names held in a string map, and the
 * event and user channel lists.
 */
package com.midarix.blibli.mta.lib.model.response.setting

import com.google.gson.annotations.SerializedName

/**
 * Only the two channel lists are var, so they can be replaced after parsing while the code and
 * names stay fixed.
 */
data class SettingResponse(
    @SerializedName(value = "featureCode")
    val featureCode: String = "",

    @SerializedName(value = "featureName")
    val featureName: Map<String, String> = emptyMap(),

    @SerializedName(value = "eventChannel")
    var eventChannel: List<String> = emptyList(),

    @SerializedName(value = "userChannel")
    var userChannel: List<String> = emptyList()
)
