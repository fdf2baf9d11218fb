/*
 * Holds an installation identifier and its auth token, and either may be null.
 */
package app.telemetry

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
