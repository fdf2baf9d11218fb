package util

/**
 * Null-safe boolean checks.
 */
object BooleanHelpers {

    /** True only for a non-null true. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true
}
