/*
 * Marks every in-stock product of the package detail as selected and publishes that list to
 * stockState in one assignment.
 */
package app.order.detail3

import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import kotlinx.coroutines.CoroutineScope

class SelectInStockProductsCoroutine(
    private val detailState: MutableState<OrderExternalPackageDetailUiModel>,
    private val stockState: MutableState<List<OrderExternalItemDetailUiModel>>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        val currentProducts = detailState.value.productInStock.let {
            it.map { product ->
                // Select product in stock.
                val productTmp = product.copy()
                productTmp.isSelected = true
                productTmp
            }
        }

        stockState.value = currentProducts
    }
}
