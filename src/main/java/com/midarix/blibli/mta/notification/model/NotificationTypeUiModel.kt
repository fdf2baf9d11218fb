/*
 * Pairs a notification type code with its description, both defaulting to empty.
 */
package com.midarix.blibli.mta.notification.model

data class NotificationTypeUiModel(
    var type: String = "",
    var typeDescription: String = ""
)
