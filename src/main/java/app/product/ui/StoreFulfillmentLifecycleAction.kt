/*
 * Collects pickup-state updates only while the activity is at least STARTED and passes each one to
 * StoreFulfillmentDialogAction. collectLatest cancels a handler still running when a newer value
 * arrives.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.flow.collectLatest

class StoreFulfillmentLifecycleAction(private val activity: StoreAndFulfillmentActivity) {
    suspend operator fun invoke() {
        activity.viewModel.updatePickupState
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collectLatest(StoreFulfillmentDialogAction(activity))
    }
}
