package errors

/** Receives an error. */
interface ErrorCallback {
    fun onError(throwable: Throwable)
}
