/*
 * Collects the page view model's requestFlow into ShowResultCoroutine; collectLatest cancels an
 * unfinished handler when a newer value arrives.
 */
package app.productlist

import kotlinx.coroutines.flow.collectLatest

internal class CollectFilterCoroutine constructor(private val fragment: ProductInProcessFragment) :
    suspend () -> Unit {
    override suspend fun invoke() {
        this.fragment.getPageViewModel().requestFlow.collectLatest(
            ShowResultCoroutine(this.fragment)
        )
    }
}
