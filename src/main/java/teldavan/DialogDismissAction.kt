/*
 * Buttons of PermissionRequester's rationale dialog. Selector 0 asks the host again. Other values
 * close through the requester, which fires onDismiss, then clear awaitingResult and report denial.
 */
package teldavan

import app.ui.dialog.ModalDialogHelper

internal class DialogDismissAction(
    private val owner: PermissionRequester,
    private val selector: Int,
) : (ModalDialogHelper) -> Unit { override fun invoke(dialog: ModalDialogHelper): Unit = when (selector) {
    0 -> {
        dialog.dismissDialog()
        owner.dialog = null
        owner.requestPermissionFromHost()
    }
    else -> {
        owner.dismissDialog(dialog)
        owner.awaitingResult = false
        owner.onDenied()
    }
} }
