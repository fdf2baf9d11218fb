/*
 * Holds a store's chat session with one customer; every field is nullable and defaults to null, so
 * a partial record still constructs.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable

@Stable
data class StoreChatSession(
    val chat : SessionChat? = null,
    val customerId : Long? = null,
    val customerName : String? = null,
    val hasBeenRead : Boolean? = null,
    val unreadMessageCount : Int? = null,
    val updatedDate : Long? = null,
    val senderType : String? = null,
    val gender: String? = null
)
