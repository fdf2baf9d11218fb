package com.midarix.blibli.mta.shared.notification.model

/** A notification channel's name as the channel setup builds it from its string resource (ActivityBinding's channel role). */
data class NotificationChannelModel(val name: String)
