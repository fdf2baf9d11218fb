package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.CoroutineScope

class StoreFulfillmentObserver(val activity: StoreAndFulfillmentActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collection runs only while the activity is at least STARTED, and restarts when it
        // returns there, so actions are not handled while it is in the background.
        activity.viewModel.pickupActionStream.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            // A pickup point the view model settles on by itself (a lone result or a lone warehouse) is
            // applied as if picked (StoreFulfillmentListener kind 3).
            .collect { activity.onPickupPointSelected(it) }
    }
}
