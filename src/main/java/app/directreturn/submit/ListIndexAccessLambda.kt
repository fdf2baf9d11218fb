package app.directreturn.submit

/** Reads the item at the given index and gives no content type. */
class ListIndexAccessLambda(
    val items: List<*>,
    val kind: Int,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Both branches do the same thing. The read still throws on an index out of range, and the
        // result is always null.
        if (kind != 0) {
            items[index]
            return null
        }
        items[index]
        return null
    }
}
