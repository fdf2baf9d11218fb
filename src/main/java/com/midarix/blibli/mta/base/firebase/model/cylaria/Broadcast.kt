/*
 * Carries a broadcast notification's id, title and message, each nullable and defaulting to null.
 */
package com.midarix.blibli.mta.base.firebase.model.cylaria

import androidx.compose.runtime.Stable as FirebaseModel

@FirebaseModel
data class Broadcast(
  val id: Long? = null,
  val notificationMessage: String? = null,
  val notificationTitle: String? = null
)
