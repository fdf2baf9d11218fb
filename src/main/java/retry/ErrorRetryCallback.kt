package retry

import app.dialog2.RetryCallback
import baseview.BaseView

/**
 * Retry action of the error system dialog a screen shows ([target] is the screen, [kind] 27): the
 * dialog is closed so the user can try again.
 */
class ErrorRetryCallback(@JvmField val target: Any, @JvmField val kind: Int) : RetryCallback {

    override fun onConfirm() {
        (target as BaseView).dismissErrorSystemDialog()
    }
}
