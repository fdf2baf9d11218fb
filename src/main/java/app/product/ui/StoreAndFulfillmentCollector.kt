package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.model.state.PickupPointAction
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects only while the activity is at least STARTED. collectLatest cancels a handler still
 * running when a newer state arrives.
 *
 * The state's pickup point action is handled here for the actions the view model sets (the given handler,
 * StoreLocationStateCoroutine, is another version for actions this enum lacks and stays out): SHOW_TOAST shows the
 * screen's pickup toast; SHOW_STORE_LOCATION (a search that found several store locations) has no sheet to open - the
 * store location sheet is declared nowhere - so nothing is shown.
 */
internal suspend fun StoreAndFulfillmentActivity.collectStoreAndFulfillment() {
    viewModel.storeLocationStateStream.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest { state ->
        if (state.pickupPointAction == PickupPointAction.SHOW_TOAST) showPickupToast()
    }
}
