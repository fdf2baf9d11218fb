/*
 * Holds the display-ready fields of one list row, each with a default so a row can be built from
 * partial data.
 */
package com.midarix.blibli.mta.cylaria.model

import com.midarix.blibli.mta.lib.model.response.cylaria.Label

data class CylaRiaListUiModel(
    val customerId: String = "",
    val iconImageSrc: Int = 0,
    val customerName: String = "",
    val isRead: Boolean = false,
    val isReadByCustomer: Boolean = false,
    val shouldShowReadMark: Boolean = false,
    val messageContent: String = "",
    val date: Long = 0,
    val messageDateText: String = "",
    val unreadCount: Int = 0,
    val unreadCountContent: String = "",
    val oldChat: Boolean = false,
    val label: Label? = null,
    val markAsUnread: Boolean = false,
    val gender: String = ""
) {
    /**
     * True when the row is unread or flagged markAsUnread, so isRead=true with markAsUnread=true
     * still returns true.
     */
    fun isValidToMarkAsRead(): Boolean {
        return !isRead || markAsUnread
    }
}
