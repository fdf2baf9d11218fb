/*
 * Handles callbacks for the store and fulfillment screen: each instance stores an ordinal that
 * picks which branch runs when it is invoked. The argument's type depends on the ordinal: a
 * Boolean for 0, a View for 2, a PickupPointUiModel for 5, and a ModalDialogHelper for the rest.
 * Passing any other type throws ClassCastException at the cast. Branch 2 builds dialogs whose
 * buttons are new handlers with ordinals 6, 7, 9 and 10, and stores each dialog in the activity's
 * currentDialog. Every branch reads or changes state held by the activity or its view model.
 */
package app.product.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.product.model.state.UpdatePickupPointState
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import app.ui.dialog.ModalDialogHelper
import kotlinx.coroutines.launch
import toast.ToastMessage

/**
 * Callbacks of [StoreAndFulfillmentActivity]; [ordinal] picks the action to run.
 */
class StoreFulfillmentActionHandler(activity: com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity, ordinal: Int) : (Any?) -> Unit {

        private final val activity: com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity = activity
        private final val ordinal: Int = ordinal

        override fun invoke(dialog: Any?) {
          when (ordinal) {

            0 -> {
                // Refreshes the adapter row only when both the pending index and the selected
                // pickup point are set. The point is changed in place before updateItem is called.
                val hasGeo = dialog as Boolean
                activity.setBannerVisible(hasGeo)
                val index = activity.pendingResultCode
                val point = activity.selectedPickupPoint
                if (index != null && point != null) {
                    point.hasGeoLocation = hasGeo
                    activity.pickupPointAdapter.updateItem(index.toInt(), point)
                }
            }

            1 -> {
                dialog as ModalDialogHelper
                // Clears the pickup point update state, and with it any stored request, before
                // closing the dialog. Ordinal 4 does the same.
                activity.viewModel._updatePickupPointState.value = UpdatePickupPointState()
                dialog.dismissDialog()
            }

            2 -> {
                dialog as View
                // With E = productEdit extra, S = singleEditInformation and D = non-empty FBB
                // pickup points, the branches below work out as follows. The archive dialog
                // appears when E and S hold and either FBB is off for false, or it is on for
                // enabled with no D. The disable-FBB dialog appears when S is false, FBB is
                // enabled and there is no D. The one-button notice appears when E is false, S
                // holds, FBB is enabled and there is no D. Every other case saves.
                val activityEditNoFbb = activity.intent.getBooleanExtra("productEdit", false) && activity.singleEditInformation && !activity.isFbbEnabled(false)
                val enabled = activity.productEditFlag().isEnabled
                val activityEditNoFbbEmpty = !activity.intent.getBooleanExtra("productEdit", false) || !activity.singleEditInformation || !activity.isFbbEnabled(enabled) || !activity.viewModel.shippingSpecification.distinctFbbPickupPoints.isNullOrEmpty()
                if (!activityEditNoFbb && activityEditNoFbbEmpty) {
                    if (activity.singleEditInformation || !activity.isFbbEnabled(enabled) || !activity.viewModel.shippingSpecification.distinctFbbPickupPoints.isNullOrEmpty()) {
                        if (!activity.singleEditInformation || !activity.isFbbEnabled(enabled) || !activity.viewModel.shippingSpecification.distinctFbbPickupPoints.isNullOrEmpty()) {
                            activity.onSaveClicked()
                        } else {
                            var archiveDialog = ModalDialogHelper(activity, 2, activity.getString(2131953746), activity.getString(2131953745), 1)
                            // This button only closes the notice; nothing is saved.
                            archiveDialog.setPrimaryButton(activity.getString(2131953744), { modal: ModalDialogHelper -> modal.dismissDialog() })
                            activity.currentDialog = archiveDialog
                            archiveDialog.showDialog(false)
                        }
                    } else {
                        var archiveDialog = ModalDialogHelper(activity, 2, activity.getString(2131953743), activity.getString(2131953742), 1)
                        // The primary button turns FBB off through ordinal 9; the secondary button
                        // opens the location picker through ordinal 10.
                        archiveDialog.setPrimaryButton(activity.getString(2131953740), StoreFulfillmentActionHandler(activity, 9))
                        archiveDialog.setSecondaryButton(activity.getString(2131953741), StoreFulfillmentActionHandler(activity, 10))
                        activity.currentDialog = archiveDialog
                        archiveDialog.showDialog(false)
                    }
                } else {
                    var archiveDialog = ModalDialogHelper(activity, 2, activity.getString(2131951987, activity.viewModel.addEditProduct.productInformationUiModel.productName), activity.getString(2131951986), 1)
                    // The primary button archives the product through ordinal 6; the secondary
                    // button opens the location picker through ordinal 7.
                    archiveDialog.setPrimaryButton(activity.getString(2131951984), StoreFulfillmentActionHandler(activity, 6))
                    archiveDialog.setSecondaryButton(activity.getString(2131954859), StoreFulfillmentActionHandler(activity, 7))
                    activity.currentDialog = archiveDialog
                    archiveDialog.showDialog(false)
                }
            }

            3 -> {
                dialog as ModalDialogHelper
                dialog.dismissDialog()
                // Retries the edit with the request kept in the update state. When that state was
                // reset, the request is null and nothing is sent.
                val request = activity.viewModel.updatePickupPointState.value.request
                if (request != null) {
                    activity.viewModel.editVariantPickupPoint(request)
                }
            }

            4 -> {
                dialog as ModalDialogHelper
                activity.viewModel._updatePickupPointState.value = UpdatePickupPointState()
                dialog.dismissDialog()
            }

            5 -> {
                dialog as PickupPointUiModel
                activity.selectPickupPointForVariants(dialog)
                activity.showPickupToast()
            }

            6 -> {
                dialog as ModalDialogHelper
                dialog.dismissDialog()
                // Archives only this product's SKU. The toast is shown as soon as the request is
                // made, without waiting for its result.
                activity.viewModel.archiveProduct(listOf(activity.viewModel.addEditProduct.productInformationUiModel.productSku))
                ToastMessage(activity, activity.getString(2131955176, activity.viewModel.addEditProduct.productInformationUiModel.productName), type = 3).show()
            }

            7 -> {
                dialog as ModalDialogHelper
                dialog.dismissDialog()
                activity.launchLocationPicker()
            }

            8 -> {
                dialog as ModalDialogHelper
                dialog.dismissDialog()
                activity.launchLocationPicker()
            }

            9 -> {
                dialog as ModalDialogHelper
                // isInitialized is cleared before the switch is set to off, and onFbbDisabled runs
                // afterwards in the activity's lifecycle scope, so it is cancelled if the activity
                // is destroyed.
                activity.isInitialized = false
                activity.binding.fbbSwitch.setSwitchState(false)
                dialog.dismissDialog()
                activity.lifecycleScope.launch { activity.onFbbDisabled() }
            }

            10 -> {
                dialog as ModalDialogHelper
                dialog.dismissDialog()
                activity.launchLocationPicker()
            }

            else -> activity.launchLocationPicker()
          }
        }
    }
