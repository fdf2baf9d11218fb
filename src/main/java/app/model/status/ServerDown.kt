/*
 * Server-down state carrying an optional error message, compared by it.
 */
package app.model.status

data class ServerDown(
    val errorMessage: String?
) : StateKind()
