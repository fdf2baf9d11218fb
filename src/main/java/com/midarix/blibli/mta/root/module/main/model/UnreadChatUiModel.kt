/*
 * Holds two unread counters and reports whether either adds to any.
 */
package com.midarix.blibli.mta.root.module.main.model

data class UnreadChatUiModel(
    val unreadChatCount: Int = 0,
    val markedAsUnreadCount: Int = 0
) {

    /**
     * For example, counts 0 and 2 sum to 2, so the result is true.
     */
    fun hasAnyUnreadCount() = (unreadChatCount + markedAsUnreadCount) > 0
}
