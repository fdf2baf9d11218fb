/*
 * Models a chat message that can embed a Broadcast and a seller id; unlike the other Chat, every
 * property here is read-only.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable as FirebaseModel

@FirebaseModel
data class Chat(
  val broadcast: Broadcast? = null,
  val createdDate: Long? = null,
  val hasBeenRead: Boolean? = null,
  val sellerId: String? = null,
  val sender: String? = null,
  val senderType: String? = null,
  val text: Text? = null,
  val type: String? = null,
)
