/*
 * Passes each navigation event to a ServerDownHandler built for the activity; collectLatest
 * cancels handling still running when a newer event arrives.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ProductStateCollector(val activity: AddEditProductActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        activity.viewModel.navigationEventsReadOnly.collectLatest(ServerDownHandler(activity, null) as suspend (Boolean) -> Unit)
    }
}
