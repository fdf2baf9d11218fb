/*
 * Attaches the dialog's price watcher (case 0) or stock watcher (any other case) to an EditText
 * while it has focus and removes it when focus leaves.
 */
package app.promo2

import android.view.View
import android.widget.EditText

class DialogFocusListener(
    val dialog: ProductQuotaDialog,
    val caseIndex: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (caseIndex) {
            0 -> {
            val editText = view as EditText
            val textWatcher = dialog.priceFocusListener
            // Because the watcher is attached only while the field is focused, it sees only edits
            // made during that focus.
            if (hasFocus) {
                editText.addTextChangedListener(textWatcher)
            } else {
                editText.removeTextChangedListener(textWatcher)
            }
        }
            else -> {
            val editText = view as EditText
            val textWatcher = dialog.stockFocusListener
            if (hasFocus) {
                editText.addTextChangedListener(textWatcher)
            } else {
                editText.removeTextChangedListener(textWatcher)
            }
        }
        }
    }
}
