/*
 * Feeds each result from the stock view model's resultUseCase to a StockResultHandler holding the
 * navigator; collectLatest cancels the handler's work on an older result when a newer one arrives.
 */
package app.order.detail3

import app.coroutines2.OrderNavigator
import app.order.detail.OrderStockViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StockSyncCoroutine(
    private val stockViewModel: OrderStockViewModel,
    private val navigator: OrderNavigator
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        stockViewModel.resultUseCase.collectLatest(StockResultHandler(navigator))
    }
}
