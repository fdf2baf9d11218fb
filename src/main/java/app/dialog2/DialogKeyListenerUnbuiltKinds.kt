// Stays out of the build: the else branch of app.dialog2.DialogKeyListener (types other than 0-2, which nothing constructs: callers build 0 ConnectionTimeoutDialog, 1 ErrorSystemDialog, 2 NoInternetConnectionDialog); it casts the dialog to app.async.DismissibleDialogOwner, a Runnable task, not a dialog. Moved here unchanged.
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import app.async.DismissibleDialogOwner

class DialogKeyListenerUnbuiltKinds(
    private val dialog: Dialog,
    private val type: Int,
) : DialogInterface.OnKeyListener {

    override fun onKey(
        dialogInterface: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return when (type) {
            else -> {
                if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    with(dialog as DismissibleDialogOwner) {
                        if (action != null) {
                            action?.invoke()
                        } else {
                            dismiss()
                        }
                    }
                    true
                } else false
            }
        }
    }
}
