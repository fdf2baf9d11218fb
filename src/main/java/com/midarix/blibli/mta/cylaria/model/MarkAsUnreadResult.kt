package com.midarix.blibli.mta.cylaria.model

/** The outcome of marking a chat as unread (unread = true) or as read again (unread = false). */
data class MarkAsUnreadResult(
    val unread: Boolean,
    val success: Boolean
)
