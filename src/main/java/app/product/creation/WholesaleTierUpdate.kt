/*
 * Updates one wholesale tier and rechecks the full list. It marks the tier's criteria by whether
 * its quantity reaches the minimum quantity and validates the criteria across the list. It then
 * runs the list's validation coroutine on the Default dispatcher.
 */
package app.product.creation

import product.wholesale.PriceCriteriaChecker
import product.wholesale.WholesalePriceValidationCoroutine
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class WholesaleTierUpdate(
    private val wholesalePrice: WholesalePriceUiModel,
    private val tierIndex: Int,
    private val viewModel: ProductPriceStockWholesaleSetupViewModel
) {
    suspend fun invoke() {
        PriceCriteriaChecker.applyCriteria(
            tierIndex,
            viewModel.wholesalePrices,
            wholesalePrice.quantity >= wholesalePrice.minQuantity
        )
        PriceCriteriaChecker.validateCriteria(tierIndex, viewModel.wholesalePrices)
        val wholesalePriceList = viewModel.wholesalePrices
        // The validation object is cast to a suspend lambda on CoroutineScope and invoked with
        // this scope; its result is discarded.
        withContext(Dispatchers.Default) {
            (WholesalePriceValidationCoroutine(wholesalePriceList, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
