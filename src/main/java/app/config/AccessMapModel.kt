/*
 * Serializable pair of access strings, one for the app and one for the web.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class AccessMapModel(
  val appAccess: String,
  val webAccess: String
)
