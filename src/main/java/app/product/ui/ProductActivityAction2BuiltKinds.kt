/*
 * Removes one value from an attribute in the add-variant screen's view model whatever actionKind
 * is, since the else branch serves every kind. It finds the attribute at productIndex and checks
 * that variantIndex falls inside its values. If so, it unselects the matching colour group option
 * for a DEFINING_ATTRIBUTE, removes the value and revalidates the selection, then redraws that
 * attribute's row.
 */
package app.product.ui

// The kind of app.product.ui.ProductActivityAction2 that live code builds (copied unchanged from
// ProductActivityAction2.kt, which stays out: kinds 0-2 are built by nothing live): VariantActionHandler's 3, which
// the else branch serves. Only this comment and the imports are new.

import app.product.defaults.DefaultValueFactory
import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity

internal class ProductActivityAction2(
    private val capturedActivity: BaseMtaActivity,
    private val productIndex: Int,
    private val variantIndex: Int,
    private val actionKind: Int
) : () -> Unit {
    override fun invoke() {
        when (actionKind) {
            else -> {
                val activity = capturedActivity as AddEditProductAddVariantActivity
                val variantProductIndex = productIndex
                val variantPosition = variantIndex
                val viewModel = activity.viewModel
                // Only variantIndex is range-checked: with 3 values, index 3 removes nothing, yet
                // the row is still redrawn. An out-of-range productIndex throws.
                if (viewModel.attributeList[variantProductIndex].attributeValues.size > variantPosition) {
                    val product = viewModel.attributeList[variantProductIndex]
                    val attributeType = product.attributeType
                    if (attributeType == "DEFINING_ATTRIBUTE") {
                        val definingAttributes = viewModel.colorGroups[variantProductIndex]
                        // Options are matched against the value that is about to be removed, so
                        // this lookup must run before removeAt drops it.
                        val selectedItem = definingAttributes?.find {
                            it.value == product.attributeValues[variantPosition].value
                        }
                        AppUtils2.orElse(selectedItem, DefaultValueFactory(23) as () -> DefiningAttributeOptionUiModel).isSelected = false
                    }
                    product.attributeValues.removeAt(variantPosition)
                    viewModel.validateSelectedAttributes()
                }
                activity.variantAdapter?.notifyItemChanged(variantProductIndex)
            }
        }
    }
}
