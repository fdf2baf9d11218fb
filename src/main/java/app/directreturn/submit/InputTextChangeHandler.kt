/*
 * Handles a text change in one of two modes picked by variant. Mode 0 marks whether the raw text
 * is non-empty, stores the limited text in a copy of the current input and records its length. Any
 * other variant clears the input and the count to null.
 */
package app.directreturn.submit

import androidx.compose.runtime.MutableState
import app.ui.compose4.EditTextInput
import app.ui.util.StringUtils

class InputTextChangeHandler(
    @JvmField val flagState: MutableState<Boolean?>,
    @JvmField val inputState: MutableState<EditTextInput?>,
    @JvmField val countState: MutableState<Int?>,
    @JvmField val variant: Int,
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (variant) {
            0 -> {
                flagState.value = text.length > 0
                // Input is limited to 240 characters
                val limited = StringUtils.getMaxStartLength(240, text)
                val input = inputState
                val updated = EditTextInput.copyOf(input.value, 32767)
                updated.message = limited
                input.value = updated
                // Counts the string returned by getMaxStartLength rather than the raw text, so the
                // count always matches the message just stored.
                countState.value = limited.length
            }
            else -> {
                n2.l0_2.f(flagState, true)
                inputState.value = null
                countState.value = null
            }
        }
    }
}
