package app.product.ui

import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

/**
 * The shipping page's handling of each pre-order state (ShippingStateCollector): without pre-order the shipping types'
 * selection rule runs again with the package dimensions' state; with pre-order the pre-order section shows the state.
 * Its twin is AddEditProductShippingDimensionsCoroutine's shippingDimensions (another binding version).
 */
class ShippingDimensionsCoroutine(private val activity: AddEditProductShippingActivity) : suspend (ProductPreOrderUiModel) -> Unit {
    override suspend fun invoke(state: ProductPreOrderUiModel) {
        if (!state.preOrder) {
            val viewModel = activity.viewModel
            viewModel.updateSelectionState(viewModel.shippingTypesFlow.value, activity.areDimensionsFilled())
        } else {
            activity.updatePreOrderState(state, false)
        }
    }
}
