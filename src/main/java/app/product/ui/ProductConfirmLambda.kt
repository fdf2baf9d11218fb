package app.product.ui

import app.ui.dialog.ModalDialogHelper

/**
 * Confirm-button action of a product confirmation dialog: closes the dialog, then runs the
 * confirmed action. [kind] records which call site built it (3: deleting a variant attribute);
 * every kind confirms the same way.
 */
class ProductConfirmLambda(
    private val kind: Int,
    private val onConfirm: () -> Unit,
) : (ModalDialogHelper) -> Unit {

    override fun invoke(dialog: ModalDialogHelper) {
        dialog.dismissDialog()
        onConfirm()
    }
}
