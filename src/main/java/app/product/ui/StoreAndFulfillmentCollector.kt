package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects only while the activity is at least STARTED. collectLatest cancels a handler still
 * running when a newer state arrives.
 */
internal suspend fun StoreAndFulfillmentActivity.collectStoreAndFulfillment() {
    viewModel.storeLocationStateStream.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest(StoreLocationStateCoroutine(this))
}
