/*
 * Unauthorized state with an optional API path and HTTP status, compared by both.
 */
package app.model.status

data class Unauthorized(
    val apiPath: String?,
    val httpStatusCode: Int?
) : StateKind()
