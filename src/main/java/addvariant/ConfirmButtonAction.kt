package addvariant

import app.ui.dialog.ModalDialogHelper

/**
 * The continue button of the add-variant screen's confirmation dialog (AddEditProductAddVariantActivity.showConfirmDialog):
 * the dialog is closed, then the confirmed action runs, as the screen's other confirm listener does
 * (VariantDialogConfirmListener).
 */
class ConfirmButtonAction(
    @Suppress("unused") private val kind: Int,
    private val onActionClicked: () -> Unit,
) : (ModalDialogHelper) -> Unit {
    override fun invoke(dialog: ModalDialogHelper) {
        dialog.dismissDialog()
        onActionClicked()
    }
}
