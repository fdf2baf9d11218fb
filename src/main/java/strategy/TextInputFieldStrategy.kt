package strategy

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Input handling that a text field attaches to its EditText for a given input type. The plain
 * number strategy leaves the typed text as it is; subclasses reformat it in [afterTextChanged].
 * The watcher is registered on construction and stays until [cleanup] removes it, so a field that
 * swaps strategies cleans up the old one first.
 */
open class TextInputFieldStrategy(
    val editText: EditText,
    /** Whether the field shows a password toggle; kept for the strategies that need it. */
    val passwordToggle: Boolean,
) {
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            this@TextInputFieldStrategy.afterTextChanged(s)
        }
    }

    init {
        editText.addTextChangedListener(textWatcher)
    }

    open fun afterTextChanged(editable: Editable?) {}

    /** Detaches this strategy from the EditText. */
    fun cleanup() {
        editText.removeTextChangedListener(textWatcher)
    }

    /**
     * Replaces the text without re-entering this strategy's watcher and puts the cursor at the end;
     * if that index is rejected, the cursor goes to the start.
     */
    protected fun replaceText(text: String) {
        editText.removeTextChangedListener(textWatcher)
        editText.setText(text)
        editText.addTextChangedListener(textWatcher)
        try {
            editText.setSelection(text.length)
        } catch (e: IndexOutOfBoundsException) {
            editText.setSelection(0)
        }
    }
}
