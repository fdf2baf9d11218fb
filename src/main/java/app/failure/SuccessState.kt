/*
 * Wraps any nullable value as a FailureBase, printed as Success(data=...).
 */
package app.failure

data class SuccessState(val data: Any?) : FailureBase() {
    override fun toString() = "Success(data=$data)"
}
