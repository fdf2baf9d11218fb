/*
 * Collects the view model's save channel, passed through Zt.d_2, with collectLatest. A new
 * emission cancels the previous AddProductResponseSuspendLambda run before it finishes.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collectLatest

class AddEditProductFlowCollector(private val activity: AddEditProductActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = activity.viewModel
        Zt.d_2(viewModel.saveChannel)
            .collectLatest(AddProductResponseSuspendLambda(activity))
    }
}
