/*
 * Coroutine body that collects productEditFlagFlow only while the activity is at least RESUMED and
 * passes each value to EditFlagCoroutine, where collectLatest cancels unfinished handling once a
 * newer value arrives.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PriceAndStockFlow(private val activity: AddEditProductPriceAndStockActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.productEditFlagFlow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.RESUMED).collectLatest(EditFlagCoroutine(activity))
    }
}
