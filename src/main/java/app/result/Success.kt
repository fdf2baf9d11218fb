/*
 * Success variant of ApiResponse whose payload is untyped Any? and may be null.
 */
package app.result

data class Success(val data: Any?) : ApiResponse<Nothing>()
