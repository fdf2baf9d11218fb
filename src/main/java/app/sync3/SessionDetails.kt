/*
 * Holds a session identifier as an immutable value with structural equality.
 */
package app.sync3

data class SessionDetails(
    val sessionId: String,
)
