/*
 * Collects the view model's shipping type flow only while the activity is at least resumed,
 * passing each value to a VisibilityJob; collectLatest cancels a handler still running when a
 * newer value arrives.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AddVariantLifecycleCoroutine(
    private val activity: AddEditProductAddVariantActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val lifecycle = activity.lifecycle
        viewModel.shippingTypeFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .collectLatest(VisibilityJob(activity, null))
    }
}
