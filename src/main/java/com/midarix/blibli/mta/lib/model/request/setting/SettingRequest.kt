/*
 * Gson model of one event setting for one channel.
 */
package com.midarix.blibli.mta.lib.model.request.setting

import com.google.gson.annotations.SerializedName

/**
 * Defaults: active, with an empty event code and channel.
 */
data class SettingRequest(
    @SerializedName("eventCode")
    val eventCode: String = "",
    @SerializedName("channel")
    val channel: String = "",
    @SerializedName("active")
    val active: Boolean = true
)
