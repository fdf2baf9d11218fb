/*
 * Coroutine body that waits 200 milliseconds, then calls refresh on the fragment's list adapter.
 */
package app.product.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlushFlow(private val fragment: PriceAndStockWholesaleFragment) : suspend (CoroutineScope) -> Unit {


    public override suspend operator fun invoke(scope: CoroutineScope) {
        delay(200L)
        fragment.listAdapter.refresh()
    }
}
