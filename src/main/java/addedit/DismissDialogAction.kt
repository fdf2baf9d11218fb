package addedit

import app.ui.dialog.ModalDialogHelper

/** A dialog button that only closes its dialog (the edit screen's "stay" answer on leaving). */
class DismissDialogAction(private val kind: Int) : (ModalDialogHelper) -> Unit {
    override fun invoke(dialog: ModalDialogHelper) {
        dialog.dismissDialog()
    }
}
