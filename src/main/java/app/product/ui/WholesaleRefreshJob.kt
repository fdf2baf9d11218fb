package app.product.ui

import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import kotlinx.coroutines.delay

class WholesaleRefreshJob(
    private val activity: PriceAndStockDiscountWholesaleSetupActivity,
) {
    suspend fun run() {
        // Waits 150 ms before refreshing the view model, then refreshes the adapter items.
        delay(150L)
        activity.viewModel.updateWholesalePrices(null)
        activity.wholesaleAdapterLazy.value.refreshItems()
    }
}
