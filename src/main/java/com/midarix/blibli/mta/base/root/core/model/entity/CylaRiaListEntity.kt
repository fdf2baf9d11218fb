/*
 * Immutable holder for one list row: customer and store identity, message text and time, read and
 * unread state, and an optional label.
 */
package com.midarix.blibli.mta.base.root.core.model.entity

import com.midarix.blibli.mta.lib.model.response.cylaria.Label

/**
 * Every parameter has a default, so a no-argument call builds an empty row; markAsUnread may hold
 * null although it defaults to false.
 */
data class CylaRiaListEntity(
    val customerId: String = "",
    val customerName: String = "",
    val storeCode: String = "",
    val iconImageSrc: Int = 0,
    val isRead: Boolean = false,
    val isReadByCustomer: Boolean = false,
    val shouldShowReadMark: Boolean = false,
    val messageContent: String = "",
    val date: Long = 0,
    val messageDateText: String = "",
    val unreadCount: Int = 0,
    val unreadCountContent: String = "",
    val label: Label? = null,
    val markAsUnread: Boolean? = false,
    val gender: String? = null
)
