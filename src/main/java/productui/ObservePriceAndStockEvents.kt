/*
 * Collects the price-and-stock view model's events only while the activity is at least STARTED,
 * wraps them in PriceAndStockEventFlow on the Main dispatcher and passes each to a
 * PriceAndStockEventCollector bound to the activity.
 */
package productui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ObservePriceAndStockEvents(val activity: AddEditProductPriceAndStockActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = activity.viewModel.events
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
        PriceAndStockEventFlow(events, 0)
            .flowOn(Dispatchers.Main)
            .collect(PriceAndStockEventCollector(activity, 1))
    }
}
