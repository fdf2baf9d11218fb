/*
 * Routes several UI callbacks of StoreDescriptionEditFragment through one class, choosing the
 * action by caseIndex. Case 0 builds a confirmation dialog whose buttons are new handlers with
 * cases 4 and 5. Cases 2 and 4 submit the trimmed description text. Case 3 turns saving back on.
 * Cases 1 and 5 close the fragment.
 */
package app.storeinfo.ui

import app.ui.dialog.ModalDialogHelper

class BankAccountDialogClickHandler(
    val owner: StoreDescriptionEditFragment,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // With no context, case 0 returns and shows no dialog.
                val context = owner.context ?: return
                val title = owner.getString(2131954756)
                val message = owner.getString(2131954757)
                val dialog = ModalDialogHelper(context, 2, title, message, 1)
                val submitLabel = owner.getString(2131954741)
                dialog.setPrimaryButton(submitLabel, BankAccountDialogClickHandler(owner, 4))
                val cancelLabel = owner.getString(2131952167)
                dialog.setSecondaryButton(cancelLabel, BankAccountDialogClickHandler(owner, 5))
                dialog.showDialog(false)
            }
            1 -> {
                owner.dismiss()
            }
            2 -> {
                // Saving is turned off before the update call, and only case 3 turns it back on.
                owner.saveEnabled = false
                val viewModel = owner.viewModel
                val binding = owner.binding!!
                viewModel.updateDescription(binding.quaternary.text.trim().toString())
            }
            3 -> {
                owner.saveEnabled = true
            }
            4 -> {
                // In cases 4 and 5, p1 must be the ModalDialogHelper that invoked the button, or
                // the cast throws.
                val dialog = p1 as ModalDialogHelper
                owner.saveEnabled = false
                val viewModel = owner.viewModel
                val binding = owner.binding!!
                viewModel.updateDescription(binding.quaternary.text.trim().toString())
                dialog.dismissDialog()
            }
            else -> {
                // Every caseIndex other than 0 to 4 lands here, not only 5.
                val dialog = p1 as ModalDialogHelper
                dialog.dismissDialog()
                owner.dismiss()
            }
        }
    }
}
