package app.dialog2

import app.ui.dialog.ModalDialogHelper

/**
 * A modal dialog's confirm-button listener (ModalDialogHelper.setPositiveButton): closes the dialog
 * and runs [target], a `() -> Any?`. [kind] tells the callers apart (14: the login's single-partner
 * confirmation, whose target selects that partner).
 */
class DialogConfirmAction(@JvmField val target: Any, @JvmField val kind: Int) : (ModalDialogHelper) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(dialog: ModalDialogHelper): Any? {
        dialog.dismiss()
        return (target as () -> Any?)()
    }
}
