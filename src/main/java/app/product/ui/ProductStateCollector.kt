package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ProductStateCollector(val activity: AddEditProductActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler still running for the previous navigation event.
        activity.viewModel.navigationEventsReadOnly.collectLatest(ServerDownHandler(activity))
    }
}
