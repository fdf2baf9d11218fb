/*
 * Immutable, mostly nullable customer chat record; every parameter has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable as DataModel
import com.midarix.blibli.mta.base.firebase.model.Chat

/**
 * Compose's Stable annotation under an alias; unlike the two non-null read flags, markAsUnread is
 * nullable yet still defaults to false.
 */
@DataModel
data class CustomerChat(
    val chat: Chat? = null,
    val customerId: Long? = null,
    val customerName: String? = null,
    val customerUnmaskedName: String? = null,
    val hasBeenRead: Boolean = false,
    val hasBeenReadByCustomer: Boolean = false,
    val unreadMessageCount: Int? = null,
    val updatedDate: Long? = null,
    val senderType: String? = null,
    val gender: String? = null,
    val markAsUnread: Boolean? = false,
)
