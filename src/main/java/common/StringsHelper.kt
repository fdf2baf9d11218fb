package common

/**
 * Null-safe string checks and trimming used by the base screens.
 */
object StringsHelper {

    /** The last [length] characters of [value], or all of it when it is shorter. */
    @JvmStatic
    fun shorten(length: Int, value: String): String = value.takeLast(length)

    /** True for null, empty and whitespace-only text. */
    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()
}
