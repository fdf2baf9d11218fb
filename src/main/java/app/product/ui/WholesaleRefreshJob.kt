/*
 * Waits 150 ms, then calls updateWholesalePrices with null and redraws the whole wholesale list.
 * Both steps run in order on the calling coroutine.
 */
package app.product.ui

import app.product.variant.WholesalePriceAdapter
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class WholesaleRefreshJob(
    private val activity: PriceAndStockDiscountWholesaleSetupActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(150L)
        activity.viewModel.updateWholesalePrices(null)
        (activity.wholesaleAdapterLazy.value as WholesalePriceAdapter).notifyDataSetChanged()
    }
}
