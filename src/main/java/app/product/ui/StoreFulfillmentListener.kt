/*
 * Handles two-argument UI callbacks from the store and fulfillment screen, and kind chooses which
 * control's event is applied. The toggle branches read a Boolean from the second argument and
 * write it into the activity view model's shipping specification. Several of them also mark the
 * default configuration as updated, refresh the default-configuration view and save-button state,
 * and send a tracking event. Kinds 2 and 3 instead take a text and position, or an index and
 * pickup point. Any kind outside 0 to 6 falls into the in-store toggle branch.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import app.ui.dialog.ModalDialogHelper as InfoDialog
import app.product.ui.VariantStoreSelectionCallback as PickupPointCallback

/**
 * Two-argument callback for the store and fulfillment screen; [kind] selects the handled control.
 */
class StoreFulfillmentListener(
    val activity: StoreAndFulfillmentActivity,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val checked = p2 as Boolean
                // Kind 0 sets both the view model's save-as-default flag and the specification's
                // copy. Kind 1 updates only the specification and does not mark the configuration
                // as updated.
                activity.viewModel.isSaveAsDefault = checked
                activity.viewModel.shippingSpecification.saveDefaultConfiguration = checked
            }
            1 -> {
                val checked = p2 as Boolean
                activity.viewModel.shippingSpecification.saveDefaultConfiguration = checked
            }
            2 -> {
                val selectedText = p1 as String
                val position = p2 as Int
                // The row position goes into a new callback of kind 0, so it travels with the
                // store-location update.
                activity.viewModel.updateStoreLocation(selectedText, PickupPointCallback(activity, position, 0))
            }
            3 -> {
                val index = p1 as Int
                val pickUpPoint = p2 as PickupPointUiModel
                // The index is stored before onPickupPointSelected runs, so the selection code sees
                // the new index.
                activity.selectedPosition = index
                activity.onPickupPointSelected(pickUpPoint)
            }
            4 -> {
                val checked = p2 as Boolean
                activity.viewModel.shippingSpecification.cncActivated = checked
                // The specification changes first, then the views and save button are refreshed,
                // and tracking records the new checked state last.
                activity.viewModel.shippingSpecification.defaultConfigurationUpdated = true
                activity.updateDefaultConfigurationView()
                activity.updateSaveButtonState()
                activity.viewModel
                activity.trackSwitchEvent("Click & Collect", checked)
            }
            5 -> {
                val checked = p2 as Boolean
                activity.viewModel
                activity.viewModel.shippingSpecification.shippingActive = checked
                activity.viewModel.shippingSpecification.defaultConfigurationUpdated = true
                activity.updateDefaultConfigurationView()
                activity.updateSaveButtonState()
            }
            6 -> {
                val checked = p2 as Boolean
                // The dialog is optional, but the FBB flag and the snapshot below are updated
                // whether or not it is shown.
                if (activity.shouldShowFbbInfoDialog) {
                    val dialog: InfoDialog
                    // The checked and unchecked cases differ only in which title and message
                    // strings they load; both build the dialog with the same arguments.
                    if (checked) {
                        val title = activity.getString(2131953001)
                        val message = activity.getString(2131953000)
                        dialog = InfoDialog(activity, 1, title, message, 1)
                    } else {
                        val title = activity.getString(2131952999)
                        val message = activity.getString(2131952998)
                        dialog = InfoDialog(activity, 1, title, message, 1)
                    }
                    activity.infoDialog = dialog
                    val buttonText = activity.getString(2131952286)
                    // The primary button closes the dialog through the instance passed to the
                    // lambda.
                    dialog.setPrimaryButton(buttonText) { it.dismissDialog() }
                    activity.infoDialog?.show(false)
                }
                activity.viewModel.shippingSpecification.fbbActive = checked
                // Unlike the other toggles, this branch does not set defaultConfigurationUpdated.
                // The snapshot is rebuilt after fbbActive is assigned, so building it sees the new
                // value.
                activity.viewModel.fulfillmentSnapshot = activity.buildFulfillmentSnapshot(false)
                activity.updateSaveButtonState()
                activity.updateFbbView(false)
            }
            else -> {
                // Any kind other than 0 to 6 reaches this in-store toggle branch, including
                // negative values.
                val checked = p2 as Boolean
                activity.viewModel.shippingSpecification.inStoreActive = checked
                activity.viewModel.shippingSpecification.defaultConfigurationUpdated = true
                activity.updateDefaultConfigurationView()
                activity.updateSaveButtonState()
                activity.trackSwitchEvent("Instore", checked)
            }
        }
    }
}
