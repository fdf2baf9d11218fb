/*
 * Wraps a source as a Flow whose collect behaviour is chosen by kind. Three kinds wrap the
 * collector in an adapter before collecting the source, and one emits a list's elements in order.
 * Nothing is cached, so every collect call collects the source again.
 */
package app.order.ui

import app.cart.CartItemRequest
import app.product.ui.PredicateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FlowWrapper : Flow<Any?> {
    // kind 0 = source Flow, collected through PredicateCollector(collector, 11)
    // kind 1 = source SharedFlow, collected through PredicateCollector(collector, 20)
    // kind 2 = source List, each element emitted in order
    // any other kind = source FlowWrapper, collected through CartItemRequest(collector, 2)
    val kind: Int
    val source: Any

    constructor(source: Flow<*>, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * A list always gets kind 2, so an empty list completes without emitting anything.
     */
    constructor(list: List<*>) {
        kind = 2
        source = list
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val filterCollector = PredicateCollector(collector, 11)
                (source as Flow<Any?>).collect(filterCollector)
            }

            1 -> {
                val onEachCollector = PredicateCollector(collector, 20)
                (source as SharedFlow<Any?>).collect(onEachCollector)
            }

            2 -> {
                val list = source as List<Any?>
                list.forEach { element ->
                    collector.emit(element)
                }
            }

            else -> {
                // Collects another FlowWrapper, whose own kind decides how its source is read.
                val delegate = CartItemRequest(collector, 2)
                (source as FlowWrapper).collect(delegate)
            }
        }
    }
}
