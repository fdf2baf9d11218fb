/*
 * Forwards brand events from the activity's view model to a FreeSampleDialogCoroutine, suspending
 * until the flow ends or the calling coroutine is cancelled.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collectLatest

class AddEditProductCollectAction(
    private val activity: AddEditProductActivity,
) {
    suspend operator fun invoke() {
        activity.viewModel.brandEventsReadOnly.collectLatest(FreeSampleDialogCoroutine(activity))
    }
}
