package app.remoteconfig

/**
 * More fallbacks of the seller chat config fields, by id: 0 the minimum message length, 1 the
 * conversation detail pattern, 2 the chat list app link pattern (the same fallbacks as
 * analytics.CylaRiaRepository's).
 */
class CylaRiaDefaults(private val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        0 -> 0
        1 -> ".+\\b\\/conversations\\/\\d."
        else -> "mta:\\/\\/seller-chat(?:\\/|\\?.+)|mta:\\/\\/seller-chat"
    }
}
