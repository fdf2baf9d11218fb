/*
 * Holds the single required fcmToken value for a notification simulation request.
 */
package com.midarix.blibli.mta.lib.model.request.notification

import com.google.gson.annotations.SerializedName

data class NotificationSimulationRequest(
    @SerializedName("fcmToken") val fcmToken: String
)
