/*
 * Suspend function object that collects the view model's loadingCompleteView flow and hides the
 * activity's loading indicator for each value it receives.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddEditSpecificationsCollector(
    private val activity: AddEditProductSpecificationsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.loadingCompleteView.collectLatest {
            activity.hideLoading()
        }
    }
}
