package app.listeners

/**
 * The key of each item of a lazy list built over [items]: the item at an index is keyed by
 * [keyOf] called with that index and the item. [kind] 1 is the only kind, keying by index and item.
 */
class FilterListener(
    private val kind: Int,
    private val keyOf: (Any?, Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = keyOf(index, items[index]) as Any
}
