package app.result

/**
 * Outcome of an API call: [Success] with the data or [Error] with the [ApiException] that ended it.
 */
sealed class ApiResponse<out T>
