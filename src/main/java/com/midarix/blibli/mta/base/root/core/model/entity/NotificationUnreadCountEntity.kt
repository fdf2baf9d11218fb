package com.midarix.blibli.mta.base.root.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unread notification counts of one user, per tab.
 */
@Entity(tableName = "notification_unread_count")
data class NotificationUnreadCountEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "general")
    val general: Int,
    @ColumnInfo(name = "news_and_info")
    val newsAndInfo: Int
)
