/*
 * Immutable display data for one broadcast menu entry; deeplink and image may be absent.
 */
package com.midarix.blibli.mta.cylaria.model

data class BroadcastMenuUiModel(
  val id: String,
  val name: String,
  val description: String,
  val deeplinkURI: String?,
  val imageUrl: String?
)
