package callbacks

/** Retry action of an error dialog. */
interface DialogCallback {
    fun onRetry()
}
