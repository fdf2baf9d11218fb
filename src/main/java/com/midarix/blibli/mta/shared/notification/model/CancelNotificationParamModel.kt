package com.midarix.blibli.mta.shared.notification.model

import java.io.Serializable

/**
 * What a cancel-notification intent removes: the notification of [notificationType] with [id],
 * those of a package, or all of them. [intent] names the acknowledgement that triggered it.
 */
data class CancelNotificationParamModel(
    val notificationType: String? = null,
    val intent: String? = null,
    val id: String? = null,
    val packageId: String? = null,
    val cancelAllNotifications: Boolean = false
) : Serializable
