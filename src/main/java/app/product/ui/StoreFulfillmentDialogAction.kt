/*
 * Reacts to each pickup-state value from the store and fulfillment screen. True shows a saving
 * toast and saves the single-variant selection. False asks for confirmation in a modal dialog
 * instead.
 */
package app.product.ui

import app.ui.MessagePopup
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.R

class StoreFulfillmentDialogAction(
    private val activity: StoreAndFulfillmentActivity,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        if (enabled) {
            MessagePopup(
                activity,
                activity.getString(R.string.product_optimization_attr_saving_changes),
                colorStyle = 3,
            ).showToast()
            activity.saveSingleVariantSelection()
        } else {
            // Stored on the activity, replacing any earlier dialog reference held there.
            activity.modalDialog = ModalDialogHelper(
                activity,
                2,
                activity.getString(R.string.product_store_fulfillment_disable_title),
                activity.getString(R.string.product_store_fulfillment_disable_description),
                1,
            ).apply {
                // The primary button carries the delete-variant label and
                // StoreFulfillmentActionHandler kind 3; the secondary one cancels through kind 4.
                setPrimaryButton(
                    activity.getString(R.string.product_edit_variant_delete_variant),
                    StoreFulfillmentActionHandler(activity, 3),
                )
                setSecondaryButton(
                    activity.getString(R.string.product_cancel),
                    StoreFulfillmentActionHandler(activity, 4),
                )
            }
            // Shown through the activity's field after assignment, passing false.
            activity.modalDialog?.showDialog(false)
        }
    }
}
