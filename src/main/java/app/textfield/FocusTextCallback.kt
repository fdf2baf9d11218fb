package app.textfield

import androidx.compose.ui.focus.FocusState

class FocusTextCallback(private val owner: FormState, private val mode: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        // Mode 0 expects a FocusState; any other mode expects a String, and a wrong type throws.
        when (mode) {
            // Focus change: stores whether the field is focused
            0 -> {
                val focusState = value as FocusState
                owner.checked.value = focusState.isFocused
            }
            // Text change: accepted only within the maximum length, if any
            else -> {
                val text = value as String
                val maxLength = owner.maxLength
                // Text longer than the limit is dropped, keeping the previous value; equal length
                // is accepted.
                if (maxLength == null || maxLength.toInt() >= text.length) {
                    owner.text.value = text
                }
            }
        }
    }
}
