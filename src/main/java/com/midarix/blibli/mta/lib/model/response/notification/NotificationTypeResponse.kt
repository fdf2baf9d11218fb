/*
 * Gson-mapped notification type whose wording is a map of nullable strings.
 */
package com.midarix.blibli.mta.lib.model.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationTypeResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("wording")
    val wording: Map<String, String?>? = null
)
