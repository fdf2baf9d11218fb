/*
 * Coroutine body that collects pickup point update states while the activity is at least STARTED
 * and passes each one to PickupPointUpdateFlow, where a newer state cancels handling that has not
 * finished.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StoreFulfillmentFlow(private val activity: StoreAndFulfillmentActivity) : suspend (CoroutineScope) -> Unit {

    public override suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.updatePickupPointStateStream.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED).collectLatest(PickupPointUpdateFlow(activity))
    }
}
