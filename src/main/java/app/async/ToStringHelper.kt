package app.async

/**
 * Helpers for enums kept as plain ints: constant n (counting from 1) stands for the enum value
 * with ordinal n - 1, and 0 stands for null. Also joins text for messages.
 */
object ToStringHelper {

    /** The ordinal of the enum value [value] stands for; 0 (null) throws. */
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    /** All [count] values of an int enum, in ordinal order. */
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }

    /** Whether two int enum values are the same value. */
    @JvmStatic
    fun isSame(first: Int, second: Int): Boolean = first == second

    /** The int enum value itself, checked to be non-null (not 0). */
    @JvmStatic
    fun stateOf(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value
    }

    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
