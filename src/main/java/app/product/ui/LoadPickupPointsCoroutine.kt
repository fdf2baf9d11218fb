package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity

class LoadPickupPointsCoroutine(
    private val activity: AddEditProductPriceAndStockActivity,
    private val pickupPoints: ArrayList<Any?>
) {
    /**
     * Suspends until the view model has processed the given pickup points.
     */
    suspend fun run() {
        activity.viewModel.processProductItems(pickupPoints)
    }
}
