/*
 * Passes each pickup point view model result to onPriceAndStockResult while the activity is
 * resumed; collectLatest cancels a still-running handler when a newer result arrives.
 */
package app.product.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.product.pickup.ProductPickupPointViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun ProductEditBaseActivity.LifecycleStateCollector(
    viewModel: ProductPickupPointViewModel,
) {
    viewModel.resultFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collectLatest { result ->
        onPriceAndStockResult(result)
    }
}
