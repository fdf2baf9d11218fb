/*
 * Click handler for both buttons of the discard-changes dialog. Each reports its choice with the
 * event JSON and dismisses the dialog; action 0 also enables native back and then goes back.
 */
package app.product3

import app.ui.ConfirmDialog

class PromoDialogClickAction(
    private val fragment: BlibliPromoDetailWebViewFragment,
    private val eventJson: String,
    private val action: Int
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        when (action) {
            0 -> {
                fragment.discardChangesOptionChosen("discard", eventJson)
                dialog.dismiss()
                fragment.nativeBackEnabled = true
                fragment.onBackPressed()
            }
            else -> {
                fragment.discardChangesOptionChosen("back", eventJson)
                dialog.dismiss()
            }
        }
    }
}
