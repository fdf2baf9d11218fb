package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects store state only while the activity is at least STARTED, so updates stop when it goes
 * to the background.
 */
internal class StoreAndFulfillmentStateCollector2(
    private val activity: StoreAndFulfillmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.storeState.flowWithLifecycle(
            activity.lifecycle, Lifecycle.State.STARTED
        ).collect {
            // A store event redraws the pickup point views (StoreAndFulfillmentCollector kind 1's role, a collector
            // class declared nowhere; the screen redraws them the same way when the location picker returns).
            activity.initPickupPointViews()
        }
    }
}
