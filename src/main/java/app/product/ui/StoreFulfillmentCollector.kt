/*
 * Feeds each variant pickup state to ProductNameCoroutine while the activity is at least started.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreAndFulfillmentActivity.StoreFulfillmentCollector() {
   // collectLatest cancels unfinished handling of an older state when a newer one arrives.
   viewModel.variantPickupState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest {
      (ProductNameCoroutine(this@StoreFulfillmentCollector, null) as suspend (Any?) -> Unit)(it)
   }
}
