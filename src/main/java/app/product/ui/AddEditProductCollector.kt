package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity

/**
 * Collects the activity view model's event flow into the activity's collector.
 * The flow never completes, so [collect] only ends by cancellation.
 */
class AddEditProductCollector(private val activity: AddEditProductActivity) {

    /**
     * The view model is read once here, so the whole collection stays on the flow of the instance
     * seen at start.
     */
    suspend fun collect() {
        val viewModel = activity.viewModel
        viewModel.navigationEventsFlow.collect(AddEditProductFlowCollector(activity, 0))
    }
}
