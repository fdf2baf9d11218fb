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
                val dialog = input as ConfirmDialog
                android.support.v4.media.session.b_2.F(activity)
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
