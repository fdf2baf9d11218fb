package app.account.ui

import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.user.view.LoginActivity

/**
 * The buttons of the login's "enable biometric" confirmation (LoginPresenterImpl.checkBiometricLogin):
 * kind 1 (allow) turns the biometric login on, kind 2 (deny) leaves it off; both close the dialog and
 * go on with the session check, which the dialog's caller leaves to these listeners.
 */
class DialogClickListener(private val kind: Int, private val activity: LoginActivity) : (ModalDialogHelper) -> Unit {

    override fun invoke(dialog: ModalDialogHelper) {
        dialog.dismissDialog()
        val presenter = activity.loginViewModel
        if (kind == 1) {
            presenter.biometricState.setEnabled(true)
        }
        presenter.checkSession()
    }
}
