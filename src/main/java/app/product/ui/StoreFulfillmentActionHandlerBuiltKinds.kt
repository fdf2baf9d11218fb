package app.product.ui

// The ordinals of app.product.ui.StoreFulfillmentActionHandler that live code builds (copied unchanged from
// StoreFulfillmentActionHandler.kt, which stays out: its other ordinals are built by nothing live): 3 and 4
// (StoreFulfillmentDialogAction), and the else branch. Only this comment and the imports are new.

import com.midarix.blibli.mta.product.model.state.UpdatePickupPointState
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import app.ui.dialog.ModalDialogHelper

/**
 * Callbacks of [StoreAndFulfillmentActivity]; [ordinal] picks the action to run.
 */
class StoreFulfillmentActionHandler(activity: com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity, ordinal: Int) : (Any?) -> Unit {

        /**
         * One class serves every callback so dialogs can pass a new instance with the action
         * ordinal as the button handler.
         */
        private final val activity: com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity = activity
        private final val ordinal: Int = ordinal

        override fun invoke(dialog: Any?) {
          when (ordinal) {
            3 -> {
                dialog as ModalDialogHelper
                dialog.dismissDialog()
                // The request is read from the current update state; nothing is sent when it is
                // null.
                val request = activity.viewModel.updatePickupPointStateStream.value.request
                if (request != null) {
                    activity.viewModel.editVariantPickupPoint(request)
                }
            }

            4 -> {
                dialog as ModalDialogHelper
                activity.viewModel.updatePickupPointStateFlow.value = UpdatePickupPointState()
                dialog.dismissDialog()
            }

            else -> activity.launchLocationPicker()
          }
        }
    }
