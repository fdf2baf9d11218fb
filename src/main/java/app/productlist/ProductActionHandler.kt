/*
 * Handles the buttons of the activate and archive confirmation dialogs for one product SKU, with
 * the kind selecting the button. Kinds 0 and 2 call setArchived for that single SKU with false or
 * true and show loading as a dialog. They register the subscription with the view model, then
 * dismiss the dialog and track the click. Kind 1 and any other value only dismiss and track a
 * cancel.
 */
package app.productlist

import app.partner.SetXTrueCallback
import app.partner.SetYTrueCallback
import app.ui.dialog.ModalDialogHelper
import app.ui.util.ListFactory
import app.util4.AppUtils2
import api.ProductApi
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

class ProductActionHandler(
    private val fragment: ProductActiveFragment,
    private val sku: String,
    private val actionType: Int
) : (ModalDialogHelper) -> Unit {
    override fun invoke(dialogHelper: ModalDialogHelper) {
        when (actionType) {
            0 -> {
                // Kind 0 stores the SKU in trackerName, whereas kind 2 stores it in productType.
                fragment.trackerName = sku
                fragment.setLoadingType(ErrorDisplayMode.DIALOG)
                val viewModel = fragment.productViewModel
                val skus = ListFactory.of(sku)
                // false: the products are taken out of the archive
                val observer = AppUtils2.withLoading(
                    (viewModel.apiProvider.api as ProductApi).setArchived(skus, false),
                    viewModel,
                    ErrorDisplayMode.DIALOG
                ).subscribeWith(SetXTrueCallback(viewModel))
                // The request is started and handed to the view model before the dialog is
                // dismissed and the click is tracked.
                viewModel.addDisposable(observer)
                dialogHelper.dismissDialog()
                fragment.trackActivatePopupClick("Activate", sku)
            }
            1 -> {
                dialogHelper.dismissDialog()
                fragment.trackActivatePopupClick("Cancel", sku)
            }
            2 -> {
                fragment.productType = sku
                fragment.setLoadingType(ErrorDisplayMode.DIALOG)
                val viewModel = fragment.productViewModel
                val skus = ListFactory.of(sku)
                // The same pipeline as kind 0, but with true, so the product is archived, and the
                // result goes to SetYTrueCallback.
                val observer = AppUtils2.withLoading(
                    (viewModel.apiProvider.api as ProductApi).setArchived(skus, true),
                    viewModel,
                    ErrorDisplayMode.DIALOG
                ).subscribeWith(SetYTrueCallback(viewModel))
                viewModel.addDisposable(observer)
                dialogHelper.dismissDialog()
                fragment.trackArchivePopupClick("Archive", sku)
            }
            else -> {
                // Any kind other than 0, 1 or 2 is treated as the archive dialog's cancel button.
                dialogHelper.dismissDialog()
                fragment.trackArchivePopupClick("Cancel", sku)
            }
        }
    }
}
