/*
 * Waits 200 ms, then refreshes the owning fragment's list adapter.
 */
package app.product.ui

import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(
    val owner: ProductItemListFragment
) {
    suspend fun run() {
        delay(200L)
        owner.listAdapter.refresh()
    }
}
