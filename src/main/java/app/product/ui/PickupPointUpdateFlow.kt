package app.product.ui

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointRequest
import com.midarix.blibli.mta.product.model.state.UpdatePickupPointState
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import app.ui.dialog.ModalDialogHelper
import app.product.creation.StoreAndFulfillmentViewModel
import com.midarix.blibli.mta.R

/**
 * Collector for the pickup point update state stream: decides whether to show the remaining-stock
 * confirmation dialog or to return early.
 */
class PickupPointUpdateFlow(private val activity: StoreAndFulfillmentActivity) : suspend (UpdatePickupPointState) -> Unit {

    public override suspend fun invoke(state: UpdatePickupPointState) {
        // A null changed value falls into this block just like false; only true skips the checkbox
        // check and goes straight to the dialog.
        if (state.changed != true) {
            // Without a reported change, the dialog is only shown when the checkbox is checked
            // and the current pickup point does not pass the view model's check
            val viewModel: StoreAndFulfillmentViewModel = activity.viewModel
            if (!(activity.binding.pickupPointSection.pickupPoint.bcDefaultLocation as Blue3Checkbox).isChecked() || viewModel.isDefaultPickupPoint(viewModel.shippingSpecification.pickupPoint)) {
                // A null changed value returns without saving; only an explicit false saves the
                // single variant selection.
                if (state.changed == false) {
                    activity.saveSingleVariantSelection()
                }
                return
            }
        }
        // With no request there is nothing for the apply button to send, so no dialog is shown.
        val request: ProductEditVariantPickupPointRequest = state.request ?: return
        val dialog: ModalDialogHelper = ModalDialogHelper(activity, 2, activity.getString(R.string.pickup_point_remaining_stock_update_title_108221), activity.getString(R.string.pickup_point_remaining_stock_update_content_108221), 1)
        // Apply sends the variant pickup point update and closes the dialog; cancel only closes it.
        dialog.setPrimaryButton(activity.getString(R.string.apply_104657)) {
            activity.viewModel.editVariantPickupPoint(request)
            it.dismissDialog()
        }
        dialog.setSecondaryButton(activity.getString(R.string.cancel)) { it.dismissDialog() }
        // Stored on the activity before showing, so the activity keeps a handle to the dialog that
        // is currently open.
        activity.modalDialog = dialog
        dialog.showDialog(false)
    }
}
