/*
 * Runs one of several list actions, chosen by the kind fixed at construction. Kinds 1, 2, 5, 7, 8
 * and 10 cast the receiver to h1.T_2. For each item, in index order, they call a static function
 * of that type with the receiver, the item and two zeros: f for kinds 1, 2 and 8, d for 5 and 10,
 * g for 7. Any other kind reads the item at the receiver's index and returns null.
 */
package app.product.ui

import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Places every item of [items] or reads one item by index, depending on [kind].
 */
class IndexedListAction(
    val kind: Int,
    val items: ArrayList<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            1, 8 -> {
                val scope = receiver as h1.T_2
                for (index in items.indices) {
                    h1.T_2.f(scope, items[index] as h1.U_2, 0, 0)
                }
                Unit
            }
            2 -> {
                val scope = receiver as h1.T_2
                val lastIndex = items.lastIndex
                // lastIndex is -1 for an empty list, so nothing runs. Otherwise the loop visits
                // indices 0 through lastIndex, the same as kinds 1 and 8.
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        h1.T_2.f(scope, items[index] as h1.U_2, 0, 0)
                        if (index == lastIndex) break
                        index++
                    }
                }
                Unit
            }
            5, 10 -> {
                val scope = receiver as h1.T_2
                for (index in items.indices) {
                    h1.T_2.d(scope, items[index] as h1.U_2, 0, 0)
                }
                Unit
            }
            7 -> {
                val scope = receiver as h1.T_2
                for (index in items.indices) {
                    h1.T_2.g(scope, items[index] as h1.U_2, 0, 0)
                }
                Unit
            }
            else -> {
                // The value read is discarded. An index outside 0..lastIndex throws
                // IndexOutOfBoundsException.
                items[(receiver as Number).toInt()]
                null
            }
        }
    }
}
