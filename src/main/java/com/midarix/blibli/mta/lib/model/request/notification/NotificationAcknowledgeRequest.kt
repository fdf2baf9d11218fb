/*
 * Holds the package ids sent in a notification acknowledge request body.
 */
package com.midarix.blibli.mta.lib.model.request.notification

import com.google.gson.annotations.SerializedName

data class NotificationAcknowledgeRequest(
    @SerializedName("packageIds") val packageIds: MutableList<String>,
)
