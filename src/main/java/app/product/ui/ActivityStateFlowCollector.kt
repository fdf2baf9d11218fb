/*
 * Passes each non-null value from the view model's cancelChannel to printVmState. collectLatest
 * cancels a handler that is still running when a newer value arrives.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class ActivityStateFlowCollector(private val activity: AddEditProductActivity) {

    suspend fun collect() {
        activity.apply {
            viewModel.cancelChannel
                .filterNotNull().collectLatest {
                    printVmState(it)
                }
        }
    }
}
