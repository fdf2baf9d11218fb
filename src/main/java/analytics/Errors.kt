package analytics

/** Throws for a state the code should never reach: the non-inlined form of Kotlin's error(message). */
object Errors {
    @JvmStatic
    fun raise(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
