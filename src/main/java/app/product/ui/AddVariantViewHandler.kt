package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel

/**
 * The add-variant screen's two view callbacks, picked by [kind]: 0 is its save button (the screen closes with the
 * variant as edited: the defining attributes with their selections and the product's items), 1 observes the view
 * model's validity and enables the save button while the selection is valid.
 */
class AddVariantViewHandler(
    private val activity: AddEditProductAddVariantActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel
                activity.finishWithVariant(
                    ProductVariantUiModel(
                        definingAttributes = viewModel.attributeList,
                        productItems = viewModel.attributes.toMutableList(),
                    )
                )
            }
            else -> activity.binding.actionButton.setEnable(value == true)
        }
    }
}
