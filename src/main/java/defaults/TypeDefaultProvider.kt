package defaults

/** Default values of the chat mapping, picked by [id]: 10 is the type of a chat without one (""). */
class TypeDefaultProvider(private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        10 -> ""
        else -> throw IllegalArgumentException("unknown default value id $id")
    }
}
