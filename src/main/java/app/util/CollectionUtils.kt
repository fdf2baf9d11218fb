package app.util

/**
 * Null-safe list reads.
 */
object CollectionUtils {

    /** The first element, or null when the list is null or empty. */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>?): T? = list?.firstOrNull()

    /** A copy of the list, or null when there is none. */
    @JvmStatic
    fun <T> toListOrNull(list: List<T>?): List<T>? = list?.toList()
}
