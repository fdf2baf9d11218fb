package app.sheet

import app.util4.MultiCaseFunction

class ListIndexLambda(private val items: List<*>, private val kind: Int) : (Any?) -> Any? {
    /**
     * The owner argument is ignored; this always builds kind 0.
     */
    constructor(owner: MultiCaseFunction, items: List<*>) : this(items, 0)

    // Kind 0 yields the index itself; every other kind yields null
    override operator fun invoke(value: Any?): Any? {
        // Throws ClassCastException when value is not a Number.
        val index = (value as Number).toInt()
        // Accessed only for bounds checking; an out-of-range index throws before any result.
        items[index]
        return when (kind) {
            0 -> index
            else -> null
        }
    }
}
