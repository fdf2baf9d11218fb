package com.midarix.blibli.mta.base.root.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A notification received by the signed-in user of a store, in both languages; read marks it as
 * opened.
 */
@Entity(tableName = "notification")
data class NotificationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "username")
    val username: String,
    @ColumnInfo(name = "store_code")
    val storeCode: String,
    @ColumnInfo(name = "event_code")
    val eventCode: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "sent_date")
    val sentDate: Long,
    @ColumnInfo(name = "icon_link")
    val iconLink: String,
    @ColumnInfo(name = "image_link")
    val imageLink: String?,
    @ColumnInfo(name = "title_en")
    val titleEn: String,
    @ColumnInfo(name = "title_in")
    val titleIn: String,
    @ColumnInfo(name = "message_en")
    val messageEn: String,
    @ColumnInfo(name = "message_in")
    val messageIn: String,
    @ColumnInfo(name = "app_link")
    val appLink: String,
    @ColumnInfo(name = "read")
    var read: Boolean,
    @ColumnInfo(name = "packageId")
    val packageId: String? = null,
    @ColumnInfo(name = "push_notification_id")
    var pushNotificationId: Int? = null,
    @ColumnInfo(name = "fileDownloadUrl")
    val fileDownloadUrl: String?,
    @ColumnInfo(name = "messageId")
    val messageId: String? = null
)
