/*
 * Dialog-button callback that always dismisses the dialog first. Selector 0 then clears the owner
 * binding, and every other selector, including 1, invokes the owner's callback.
 */
package teldavan

import binding.AttributeItemBinding
import app.ui.dialog.ModalDialogHelper

internal class DialogCallbackAction(val owner: AttributeItemBinding, private val selector: Int,) : (ModalDialogHelper) -> Unit {
    override fun invoke(dialog: ModalDialogHelper): Unit =
        when (selector) {
            0 -> {
                dialog.dismissDialog()
                owner.clear()
            }
            1 -> {
                dialog.dismissDialog()
                owner.callback.invoke()
            }
            else -> {
                dialog.dismissDialog()
                owner.callback.invoke()
            }
        }
}
