package providers

/** Default values of the chat mapping, picked by [id]: 12 is the timestamp of a chat without a date (0). */
class DefaultValueProvider(private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        12 -> 0L
        else -> throw IllegalArgumentException("unknown default value id $id")
    }
}
