package comparators

/**
 * The compiled code's comparator by kind; the one kind built (16, OrderFulfillmentKt.appendHeaders) orders HTTP header
 * entries by name, as ktor's header logging sorts them (`sortedBy { it.key }`).
 */
class HeaderComparator(private val kind: Int) : Comparator<Map.Entry<String, List<String>>> {
    override fun compare(a: Map.Entry<String, List<String>>, b: Map.Entry<String, List<String>>): Int =
        compareValues(a.key, b.key)
}
