package connection

import app.dialog2.DismissCallback
import baseview.BaseView

/**
 * Confirm action of the no-internet dialog a screen shows: the dialog is closed so the user can
 * try again. [kind] is the screen's callback id (27 for the no-internet dialog).
 */
class ConnectionRetryCallback(private val view: BaseView, private val kind: Int) : DismissCallback {

    override fun onConfirm() {
        view.dismissNoInternetConnectionDialog()
    }
}
