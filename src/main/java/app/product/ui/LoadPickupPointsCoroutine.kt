/*
 * Passes a list of pickup point entries to the view model's processProductItems from a suspending
 * context.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

class LoadPickupPointsCoroutine(
    private val activity: AddEditProductPriceAndStockActivity,
    private val pickupPoints: ArrayList<Any?>
) {
    suspend fun run() {
        // The cast is unchecked, so element types are not verified here.
        @Suppress("UNCHECKED_CAST")
        activity.viewModel.processProductItems(pickupPoints as List<ProductItemUiModel>)
    }
}
