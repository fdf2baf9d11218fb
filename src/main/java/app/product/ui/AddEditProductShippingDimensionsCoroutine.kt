/*
 * When the result is not a pre-order, reads the four package fields into a PackageDimensionUiModel
 * and passes its validity, with the current attribute config, to the view model's selection state;
 * otherwise it updates the pre-order state with false.
 */
package app.product.ui

import com.midarix.blibli.mta.product.model.PackageDimensionUiModel
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel

private suspend fun AddEditProductShippingActivity.shippingDimensions(result: ProductPreOrderUiModel) {
    if (!result.preOrder) {
        val uiModel = viewBinding.layoutPackageDimension
        val length = uiModel.packageLength.text
        val breadth = uiModel.packageWidth.text
        val height = uiModel.packageHeight.text
        val weight = uiModel.packageWeight.text

        val dimension = PackageDimensionUiModel(length, height, breadth, weight)

        // The config is read from the flow's current value at this moment, not from a collected
        // emission.
        viewModel.updateSelectionState(viewModel.attributeConfigFlow.value, dimension.isValueValid())
    } else {
        updatePreOrderState(result, false)
    }
}
