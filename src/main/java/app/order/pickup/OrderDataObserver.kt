/*
 * Collects the order list view model's orderTimestamp flow into the search view model through a
 * CallbackDispatcher; observe suspends for as long as collection runs.
 */
package app.order.pickup

import app.product.ui.CallbackDispatcher

class OrderDataObserver(
    private val fragment: CentralizedOrderFragment,
    private val viewModel: OrderSearchViewModel,
) {

    suspend fun observe() {
        val orderListViewModel = fragment.getOrderListViewModel()
        orderListViewModel.orderTimestamp.collect(
            CallbackDispatcher(viewModel, 18)
        )
    }
}
