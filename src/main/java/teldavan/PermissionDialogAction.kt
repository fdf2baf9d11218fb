/*
 * Handles a dialog button click by mode: mode 0 opens this app's system settings details page and
 * dismisses the ConfirmDialog, and any other mode calls LevelRouter.initialize, dismisses the
 * ModalDialogHelper and finishes the activity.
 */
package teldavan

import android.app.Activity
import app.router.LevelRouter
import app.ui.ConfirmDialog
import app.ui.dialog.ModalDialogHelper

class PermissionDialogAction(
    val activity: Activity,
    val mode: Int // 0 for the confirm dialog, any other value for the modal dialog
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                // The input must match the mode's dialog type, or the cast throws
                // ClassCastException.
                val dialog = input as ConfirmDialog
                activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", activity.packageName, null)))
                dialog.dismiss()
            }
            else -> {
                val dialog = input as ModalDialogHelper
                LevelRouter.initialize(activity)
                dialog.dismissDialog()
                activity.finish()
            }
        }
        return Unit
    }
}
