package util

/**
 * Null-safe list checks.
 */
object CollectionUtils {

    /** The element at index, or null when the list is null or too short. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    /** True for a null or empty collection. */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()
}
