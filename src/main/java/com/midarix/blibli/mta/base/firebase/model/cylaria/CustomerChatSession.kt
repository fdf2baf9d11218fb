/*
 * Chat session record that ties a customer to a store; every field is nullable and defaults to
 * null.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable as DataModel

@DataModel
data class CustomerChatSession(
    val chat: SessionChat? = null,
    val customerId: Long? = null,
    val hasBeenRead: Boolean? = null,
    val storeCode: String? = null,
    val storeName: String? = null,
    val unreadMessageCount: Int? = null,
    val updatedDate: Long? = null
)
