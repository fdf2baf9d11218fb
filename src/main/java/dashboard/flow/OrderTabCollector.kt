/*
 * Forwards every value from one of the owner's four tab flows, chosen by kind: 0 gives the first,
 * 1 the fourth, 2 the second, and any other kind the third. The Unit argument is ignored.
 */
package dashboard.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class OrderTabCollector(
    private val kind: Int, private val owner: Encoder
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Unit) {
        when (kind) {
            0 -> collector.emitAll(owner.getFirstTab())
            1 -> collector.emitAll(owner.getFourthTab())
            2 -> collector.emitAll(owner.getSecondTab())
            else -> collector.emitAll(owner.getThirdTab())
        }
    }
}
