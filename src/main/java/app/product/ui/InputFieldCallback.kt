/*
 * Handles the bottom sheet's two input events. Kind 0 submits the trimmed text to the owner's
 * binding callback, hides the keyboard and dismisses the sheet. Any other kind re-validates the
 * given text field: it shows or hides the action icon, enables the button only for text longer
 * than the MINIMUM_CHARACTER argument, and switches the field between an error state with a hint
 * and state 1.
 */
package app.product.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.logging3.Logger2
import app.util4.orZero
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.R

class InputFieldCallback(private val owner: BasicTitleAndInputFieldWithButtonBottomSheetFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                value as View
                // Returns without submitting when the fragment is detached.
                val context = owner.context ?: return
                val text = owner.fieldBinding!!.third.text.trim().toString()
                owner.binding?.invoke(text)
                val editText = owner.fieldBinding!!.third.editText
                try {
                    // A failure to hide the keyboard is only logged, so the sheet is still
                    // dismissed.
                    val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                } catch (e: Exception) {
                    Logger2.logger?.e("com.midarix.blibli.mta.base.root.core.util.BaseUtils", "failed to hide keyboard", e)
                }
                owner.dismiss()
            }

            else -> {
                val blue3TextField = value as Blue3TextField
                val isOverRange = blue3TextField.text.isNotEmpty()
                // With no arguments the minimum is 0. With a minimum of 3, "abc" fails and " abcd
                // " passes, because trimming runs before the length check.
                val isOverLimit = blue3TextField.text.trim().length > (owner.arguments?.getInt("MINIMUM_CHARACTER").orZero())
                val isButtonEnabled = isOverRange && isOverLimit
                if (isOverRange) blue3TextField.showActionIcon() else blue3TextField.hideActionIcon()
                owner.fieldBinding!!.second.setEnable(isButtonEnabled)
                if (!isOverLimit) {
                    blue3TextField.setState(3)
                    Blue3TextField.showHelperText(blue3TextField, owner.getString(R.string.label_tips_minus2))
                } else {
                    blue3TextField.setState(1)
                    Blue3TextField.showHelperText(blue3TextField, "")
                }
            }
        }
    }
}
