/*
 * Back-key handler whose type picks the dialog class it casts to: 0 for ConnectionTimeoutDialog, 1
 * for ErrorSystemDialog and 2 for NoInternetConnectionDialog, so a mismatched type throws on the
 * cast. Only the back key's release is consumed; every other event returns false and takes the
 * dialog's normal path.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import app.router.LevelRouter

class DialogKeyListener(
    private val dialog: Dialog,
    private val type: Int,
) : DialogInterface.OnKeyListener {

    override fun onKey(
        dialogInterface: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return when (type) {
            1 -> {
                // Consuming the release keeps the dialog's own back handling from also running.
                if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    (dialog as ErrorSystemDialog).dismiss()
                    LevelRouter.goBack(dialog.context)
                    true
                } else false
            }

            2 -> {
                if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    with(dialog as NoInternetConnectionDialog) {
                        // With an action set, back runs it and does not dismiss here; without one,
                        // back just dismisses.
                        if (retryAction != null) {
                            retryAction?.invoke()
                        } else {
                            dismiss()
                        }
                    }
                    true
                } else false
            }

            0 -> {
                if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    with(dialog as ConnectionTimeoutDialog) {
                        if (backAction != null) {
                            backAction?.invoke()
                        } else {
                            dismiss()
                        }
                    }
                    true
                } else false
            }

            // Types other than 0-2 (nothing builds them) are in DialogKeyListenerUnbuiltKinds.
            else -> false
        }
    }

}
