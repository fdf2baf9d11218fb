/*
 * Pairs a notification MessagingStyle message with an optional image file path; both fields are
 * reassignable.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.core.app.NotificationCompat.MessagingStyle.Message as ChatMessage

data class CylaRiaMessageModel(
    var message: ChatMessage,
    var imageFilePath: String? = null
)
