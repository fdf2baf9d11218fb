package app.common

/**
 * The fallbacks of the seller chat config fields that the fetched config leaves out, by id:
 * 25 an empty path, 26 the maximum message length, 27 an empty path, 28 and 29 the chat app link
 * and conversation list patterns (the same fallbacks as analytics.CylaRiaRepository's).
 */
class DefaultValueFactory(private val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        26 -> 300
        28 -> "mta:\\/\\/seller-chat\\/.+"
        29 -> ".+\\b\\/conversations(?:\\/|\\?.+)|.+\\b\\/conversations"
        else -> ""
    }
}
