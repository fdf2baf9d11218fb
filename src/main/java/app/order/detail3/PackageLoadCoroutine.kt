/*
 * Routes each value of the quantity view model's quantityStream to a CancelOrderFailureHandler
 * built from the bottom sheet and navigator.
 */
package app.order.detail3

import app.coroutines2.OrderExternalItemBottomSheet
import app.coroutines2.OrderNavigator
import order.detail.OrderUpdateQuantityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PackageLoadCoroutine(
    private val viewModel: OrderUpdateQuantityViewModel,
    private val bottomSheet: OrderExternalItemBottomSheet,
    private val navigator: OrderNavigator
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler still running for an older value when a newer one
        // arrives.
        viewModel.quantityStream.collectLatest(CancelOrderFailureHandler(bottomSheet, navigator))
    }
}
