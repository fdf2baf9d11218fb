package retry

/**
 * Retry action of a screen's connection-timeout state: ViewHolderItem's fragment kind dismisses the timeout
 * dialog and has the screen's view model retry the connection.
 */
interface RetryListener {
    fun onRetry()
}
