package app.collection

/** Collection helpers callable from Java and Kotlin alike. */
object CollectionUtils {

    /** The first element, or null for an empty list. */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /** The first element; throws NoSuchElementException for an empty list. */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    /** Whether the collection holds the element. */
    @JvmStatic
    fun <T> contains(collection: Iterable<T>, element: T): Boolean = collection.contains(element)

    /** A new list with the elements in iteration order. */
    @JvmStatic
    fun <T> copyToList(iterable: Iterable<T>): List<T> = iterable.toList()

    /** The elements without duplicates, first occurrences kept in order. */
    @JvmStatic
    fun <T> distinctValues(iterable: Iterable<T>): List<T> = iterable.distinct()

    /** The first [count] elements (all of them when there are fewer). */
    @JvmStatic
    fun <T> takeFirst(iterable: Iterable<T>, count: Int): List<T> = iterable.take(count)
}
