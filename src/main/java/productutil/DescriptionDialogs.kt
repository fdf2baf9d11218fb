package productutil

import addedit.DescriptionDialogAction
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.R

/*
 * The confirmation dialogs that the add/edit product screen shows before a submit
 * (AddEditProductActivity.showDescriptionEditor): one asks the seller to acknowledge the description, one is the
 * revision flow's, one the plain submit's. Continue runs [DescriptionDialogAction] (which logs the description's
 * lengths) and closes the dialog; cancel only closes it.
 */

fun createDescriptionAcknowledgeDialog(action: DescriptionDialogAction): ModalDialogHelper =
    descriptionDialog(action, R.string.product_description_acknowledge_title, R.string.product_description_acknowledge_message)

fun createRevisionDescriptionDialog(action: DescriptionDialogAction): ModalDialogHelper =
    descriptionDialog(action, R.string.product_description_revision_title, R.string.product_description_revision_message)

fun createDescriptionDialog(action: DescriptionDialogAction): ModalDialogHelper =
    descriptionDialog(action, R.string.product_description_submit_title, R.string.product_description_submit_message)

private fun descriptionDialog(action: DescriptionDialogAction, titleRes: Int, messageRes: Int): ModalDialogHelper {
    val activity = action.activity
    val dialog = ModalDialogHelper(activity, 2, activity.getString(titleRes), activity.getString(messageRes))
    dialog.setPrimaryButton(activity.getString(R.string.common_continue)) {
        action()
        it.dismissDialog()
    }
    dialog.setSecondaryButton(activity.getString(R.string.common_cancel)) { it.dismissDialog() }
    return dialog
}
