package base

/** Null-safe text helpers. */
object StringUtils {

    /** The text, or "" when it is null. */
    @JvmStatic
    fun nullToEmpty(value: String?): String = value ?: ""
}
