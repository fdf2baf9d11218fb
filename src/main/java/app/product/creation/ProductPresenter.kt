/*
 * Holds three callbacks in one Function1, chosen by kind: 0 loads a fetched product, 1 hands an
 * error to the view model, and any other value yields a variant's items.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import app.util4.AppUtils2
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel

class ProductPresenter(
    private val viewModel: CylaRiaDatabaseHolder,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Each branch casts p1 without a check, so a value of the wrong type for the kind
                // throws ClassCastException.
                val model = p1 as GetAddEditProductModel
                val productViewModel = viewModel
                AppUtils2.async(productViewModel.viewModelScope) {
                    ProductLoadContinuation(model, productViewModel)
                }
                return Unit
            }

            1 -> {
                val errorMsg = p1 as Throwable
                viewModel.handleError(errorMsg)
                return Unit
            }

            else -> {
                val model = p1 as ProductVariantUiModel
                // Default items are built only when the variant has none and no required values
                // are missing; otherwise its own list, possibly empty, is returned.
                return if (model.productItems.isEmpty() && !viewModel.hasMissingRequiredValues())
                    viewModel.buildDefaultItems()
                else
                    model.productItems
            }
        }
    }
}
