package collections

/**
 * Position helpers for lists shown in adapters.
 */
object ListExtensions {

    /** Index of the last element, or -1 for an empty list. */
    @JvmStatic
    fun lastPosition(list: List<*>): Int = list.size - 1
}
