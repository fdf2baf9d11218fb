/*
 * Dismisses the modal dialog and then finishes the activity with the captured variant model. Every
 * type code takes the same two steps in the same order, so the dialog is closed before the
 * activity ends.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import app.ui.dialog.ModalDialogHelper

class VariantDialogConfirmListener(
  private val activity: AddEditProductAddVariantActivity,
  private val model: ProductVariantUiModel,
  private val type: Int,
) : (ModalDialogHelper) -> Unit {
  override fun invoke(dialog: ModalDialogHelper) {
    when (type) {
      0 -> {
        dialog.dismissDialog()
        activity.finishWithVariant(model)
      }

      else -> {
        dialog.dismissDialog()
        activity.finishWithVariant(model)
      }
    }
  }
}
