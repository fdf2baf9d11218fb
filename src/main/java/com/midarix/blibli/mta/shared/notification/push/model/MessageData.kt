package com.midarix.blibli.mta.shared.notification.push.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One chat message between a customer (the sender) and a store, as shown in a chat notification
 * and passed to its reply action. [fromSeller] marks a message the store itself sent, and
 * [isWithImage] one whose image was added to the conversation.
 */
@Parcelize
data class MessageData(
    val id: String = "",
    val senderId: String = "",
    val senderName: String? = null,
    val senderType: String? = null,
    val storeCode: String = "",
    val storeName: String? = null,
    var message: String = "",
    val appLink: String = "",
    val notificationType: String = "",
    val title: String = "",
    var imageLink: String? = null,
    val chatId: String = "",
    var fromSeller: Boolean = false,
    var isWithImage: Boolean = false,
    var isGroupingFeatureFlagOn: Boolean = false
) : Parcelable
