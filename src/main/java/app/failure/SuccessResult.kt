/*
 * Wraps any nullable value as the successful case of Result.
 */
package app.failure

data class SuccessResult(val data: Any?) : Result() {
    override fun toString() = "Success(data=$data)"
}
