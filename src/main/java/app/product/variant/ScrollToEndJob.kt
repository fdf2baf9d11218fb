/*
 * After a 250 ms delay, rebinds every row below the holder's current position. Because execute is
 * an extension on CoroutineScope, it can only be called inside a scope.
 */
package app.product.variant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScrollToEndJob(
    private val state: WholesalePriceAdapter,
    private val owner: WholesalePriceViewHolder2
) {
    suspend fun CoroutineScope.execute() {
        // Wait briefly, then refresh the rows below this holder
        delay(250)
        val position = owner.bindingAdapterPosition
        // For size 5 and position 2, rows 3 and 4 are refreshed; the last row refreshes nothing.
        if (position < state.dataSource.size - 1) {
            state.notifyItemRangeChanged(
                position + 1,
                state.dataSource.size - position - 1,
                null
            )
        }
    }
}
