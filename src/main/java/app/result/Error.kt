/*
 * Failure variant of ApiResponse that carries the causing ApiException.
 */
package app.result

data class Error(val exception: ApiException) : ApiResponse<Nothing>()
