/*
 * Collects the view model's pickupPointState only while the activity is at least STARTED, and
 * passes each emission to StoreAndFulfillmentProfileBinder. collectLatest cancels a bind still in
 * progress when a newer value arrives. One binder instance handles every emission.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.flow.collectLatest

class StoreAndFulfillmentStateCollector(private val activity: StoreAndFulfillmentActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = activity.viewModel
        val flow = viewModel.pickupPointState.flowWithLifecycle(
            activity.lifecycle,
            Lifecycle.State.STARTED
        )
        val profileBinder = StoreAndFulfillmentProfileBinder(activity)
        flow.collectLatest(profileBinder)
    }
}
