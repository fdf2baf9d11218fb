package app.util

/**
 * Ordinals of enums kept as plain ints: constant n (counting from 1) stands for the enum value with
 * ordinal n - 1, and 0 stands for null.
 */
object EnumOrdinals {

    /** The ordinal of the enum value [value] stands for; 0 (null) throws. */
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    /** Same as [ordinal]. */
    @JvmStatic
    fun ordinalOf(value: Int): Int = ordinal(value)
}
