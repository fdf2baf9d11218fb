/*
 * Forwards a click to a button listener, passing it the dialog helper rather than the clicked
 * view; the kind value changes nothing.
 */
package app.ui.dialog

import android.view.View

class DialogButtonClickListener(
    private val listener: (ModalDialogHelper) -> Unit,
    private val dialog: ModalDialogHelper,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> listener(dialog)
            else -> listener(dialog)
        }
    }
}
