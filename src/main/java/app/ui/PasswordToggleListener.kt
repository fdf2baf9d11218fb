/*
 * Reacts to events on a GdnInputField, with kind choosing the action. Kind 0 refreshes the
 * character counter when counting is enabled, kind 1 shows the password text, and any other value
 * masks it again.
 */
package app.ui

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField

class PasswordToggleListener(
    private val input: GdnInputField,
    private val kind: Int,
) : (GdnInputField) -> Unit {

    /**
     * The field argument is ignored; all work targets the input given at construction.
     */
    override fun invoke(field: GdnInputField) {
        with(input) {
            when (kind) {
                0 -> {
                    if (counterEnabled) {
                        updateCounter()
                    }
                }

                1 -> {
                    // The selection is read before the transformation swap and set back after it,
                    // so the caret stays in place; the toggle is then set up again.
                    val oldStart: Int = binding.input.selectionStart
                    val oldEnd: Int = binding.input.selectionEnd
                    binding.input.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.input.setSelection(oldStart, oldEnd)
                    setupPasswordToggle()
                }

                else -> {
                    val oldStart: Int = binding.input.selectionStart
                    val oldEnd: Int = binding.input.selectionEnd
                    binding.input.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.input.setSelection(oldStart, oldEnd)
                    setupPasswordToggle()
                }
            }
        }
    }

}
