/*
 * Dialog callback that marks the model as selected in the parent's adapter for action 0 and
 * unselects it for any other action. The dialog is dismissed in both cases.
 */
package app.product.ui

import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/**
 * Dispatches by [action].
 */
internal class ProductItemActionCallback(
  private val parent: PriceAndStockWholesaleFragment,
  private val model: ProductItemUiModel,
  private val action: Int,
) : (ModalDialogHelper) -> Unit {

  override fun invoke(dialog: ModalDialogHelper) {
    when (action) {
      0 -> {
        parent.getAdapter().setItemSelected(model, true)
        dialog.dismissDialog()
      }
      else -> {
        parent.getAdapter().setItemSelected(model, false)
        dialog.dismissDialog()
      }
    }
  }

}
