package app.update

import android.app.AlertDialog
import android.content.DialogInterface

/**
 * Set the positive button of the update dialog to not display all caps.
 */
class UpdateDialogShowListener : DialogInterface.OnShowListener {
    /**
     * Runs once the dialog is shown, because AlertDialog buttons do not exist before then.
     */
    override fun onShow(updateDialog: DialogInterface) {
        (updateDialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            .setAllCaps(false)
    }
}
