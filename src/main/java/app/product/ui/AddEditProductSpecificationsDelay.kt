/*
 * Waits one second, then asks the specifications view model to refresh; if the calling coroutine
 * is cancelled during the wait, the refresh is skipped.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AddEditProductSpecificationsDelay(
    private val activity: AddEditProductSpecificationsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        activity.viewModel.refresh()
    }
}
