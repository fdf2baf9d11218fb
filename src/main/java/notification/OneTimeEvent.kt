package notification

/**
 * A value posted through LiveData that is to be acted on once: [contentIfNotHandled] gives it the
 * first time and null after that, so a redelivery to a new observer does nothing.
 */
class OneTimeEvent<out T>(private val content: T) {

    private var handled = false

    val contentIfNotHandled: T?
        get() = if (handled) {
            null
        } else {
            handled = true
            content
        }
}
