/*
 * Collects the activity view model's secondary specifications flow with collectLatest and hands
 * each emitted list to a SpecificationsListCollector bound to the same activity.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import kotlinx.coroutines.flow.collectLatest

class CollectSpecificationsCoroutine(val activity: AddEditProductSpecificationsActivity) {
    suspend fun invoke() {
        val viewModel = activity.viewModel
        val collector = SpecificationsListCollector(activity)
        viewModel.secondarySpecificationsView.collectLatest(collector::emit)
    }
}
