package app.util

/**
 * Every pairing of an element of [first] with an element of [second], in order, each as a
 * two-element list `[a, b]`. Folding it over further groups nests the earlier pairs
 * (`[[a, b], c]`), which the variant builder (syncProductVariants) flattens.
 */
fun cartesianProduct(first: List<*>, second: List<*>): List<MutableList<Any?>> =
    first.flatMap { a -> second.map { b -> mutableListOf(a, b) } }
