/*
 * Handles a button press in a pickup point dialog. Operation 0 offers copy options in a new bottom
 * sheet or sets the pickup point active. Any other operation shows the owner's own copy options or
 * sets it inactive. The dialog is dismissed after each branch.
 */
package app.product.ui

import app.dialog.PriceAndStockCopyOptionsBottomSheet as CopyOptionsBottomSheet
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint

class PickupPointOptionCallback(
    private val useCopyOptions: Boolean,
    private val owner: PriceAndStockWholesaleFragment,
    private val pickupPoint: ProductItemPickupPoint,
    private val enabled: Boolean,
    private val index: Int,
    private val operation: Int,
) : (ModalDialogHelper) -> Unit {
    override fun invoke(dialog: ModalDialogHelper) {
        when (operation) {
            0 -> if (useCopyOptions) {
                val firstOption = BottomSheetAction(owner, pickupPoint, enabled, index, 0)
                val secondOption = BottomSheetAction(owner, pickupPoint, enabled, index, 1)
                val copyOptionsBottomSheet = CopyOptionsBottomSheet()
                // Label mode is switched on exactly when the pickup point is not being enabled.
                copyOptionsBottomSheet.setLabelTexts = !enabled
                // Primary copy runs BottomSheetAction variant 0 and secondary runs variant 1, both
                // for the same pickup point, flag and index.
                copyOptionsBottomSheet.onPrimaryCopy = { firstOption.invoke() }
                copyOptionsBottomSheet.onSecondaryCopy = { secondOption.invoke() }
                copyOptionsBottomSheet.show(
                    owner.parentFragmentManager,
                    "com.midarix.blibli.mta.product.view.bottomsheet.PriceAndStockCopyOptionsBottomSheetFragment",
                )
            } else {
                // The third argument is false here and in the inactive branch, so neither direct
                // state change is made through the copy path.
                owner.setPickupPointActive(pickupPoint, enabled, false, index)
            }

            else -> if (useCopyOptions) {
                owner.showCopyOptions(pickupPoint, enabled, index)
            } else {
                owner.setPickupPointInactive(pickupPoint, enabled, false, index)
            }
        }
        // Runs after whichever branch was taken, so the dialog closes whether a sheet was opened
        // or the state changed directly.
        dialog.dismissDialog()
    }
}
