/*
 * Collects owner.viewModel.dataFlow with collectLatest, which cancels the collector's unfinished
 * work whenever a newer value arrives.
 */
package app.product.ui

import kotlinx.coroutines.flow.collectLatest

class FetchDataCoroutine(
    private val owner: ProductFormViewModel
) {
    suspend fun run() {
        owner.viewModel.dataFlow.collectLatest(BooleanCollectorCoroutine(owner, null))
    }
}
