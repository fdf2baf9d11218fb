package listeners

import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberActivity

/** The wrong-password dialog's button on EditPhoneNumberActivity: signs out to the login page (EditPhoneNumberActions case 2). */
class WrongPasswordLoginListener(private val activity: EditPhoneNumberActivity) : (ModalDialogHelper) -> Unit {
    override fun invoke(dialog: ModalDialogHelper) {
        activity.logout()
    }
}
