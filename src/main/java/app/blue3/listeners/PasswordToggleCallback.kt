/*
 * Switches a password field between visible and masked text: callback 0 shows the characters and
 * any other code masks them. Both paths swap the transformation method on the holder's editText,
 * keep the selection, and then ask the widget to update its toggle.
 */
package app.blue3.listeners

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.ui5.PasswordFieldHolder
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

class PasswordToggleCallback(private val viewHolder: PasswordFieldHolder, private val widget: Blue3TextField, private val callback: Int) : (Any) -> Any {
    override fun invoke(view: Any): Any {
        when (callback) {
            0 -> {
                (view as Blue3TextField)?.let {
                    val viewHolder = viewHolder
                    viewHolder.apply {
                        // The selection is read before the swap and restored after it, so the
                        // cursor or highlighted range stays where the user left it.
                        val cursorStartPosition = editText.selectionStart
                        val cursorEndPosition = editText.selectionEnd
                        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        editText.setSelection(cursorStartPosition, cursorEndPosition)
                    }
                    // Runs after the new method is set, so the toggle reflects the current mode.
                    widget.updatePasswordToggle()
                }
            }
            else -> {
                (view as Blue3TextField)?.let {
                    val viewHolder = viewHolder
                    viewHolder.apply {
                        val cursorStartPosition = editText.selectionStart
                        val cursorEndPosition = editText.selectionEnd
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                        editText.setSelection(cursorStartPosition, cursorEndPosition)
                    }
                    widget.updatePasswordToggle()
                }
            }
        }
        return Unit
    }
}
