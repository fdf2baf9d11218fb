/*
 * Models one chat message whose fields are all nullable with defaults, so Kotlin also emits a
 * no-argument constructor; key and removed stay mutable, removed starting false.
 */
package com.midarix.blibli.mta.base.firebase.model

import androidx.compose.runtime.Stable as FirebaseModel
import com.midarix.blibli.mta.base.firebase.model.cylaria.Text

@FirebaseModel
data class Chat(
  val createdDate: Long? = null,
  val sender: String? = null,
  val hasBeenRead: Boolean? = null,
  val senderType: String? = null,
  val text: Text? = null,
  val type: String? = null,
  var key: String? = null,
  var removed: Boolean = false
)
