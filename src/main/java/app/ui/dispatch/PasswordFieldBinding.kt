package app.ui.dispatch

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of the debug sheet's password view (app.debugaction.DebugActionBottomSheet.passwordField): the
 * inflated input field is both its root ([primary]) and the field the sheet reads ([inputField]).
 */
class PasswordFieldBinding(
    val kind: Int,
    val primary: View,
    val inputField: View,
) : ViewBinding {

    override fun getRoot(): View = primary
}
