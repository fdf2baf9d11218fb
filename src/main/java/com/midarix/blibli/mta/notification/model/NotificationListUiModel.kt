/*
 * Holds one notification's display data in mutable fields with empty, zero or false defaults, and
 * extends LoadableState.
 */
package com.midarix.blibli.mta.notification.model

import base.LoadableState

/**
 * Only imageLink is nullable, and only fileDownloadUrl is read-only after construction.
 */
data class NotificationListUiModel(
    var id: String = "",
    var typeDescription: String = "",
    var eventCode: String = "",
    var sentDate: Long = 0L,
    var title: String = "",
    var message: String = "",
    var imageLink: String? = null,
    var iconLink: String = "",
    var read: Boolean = false,
    var appLink: String = "",
    var type: String = "",
    val fileDownloadUrl: String = "",
) : LoadableState()
