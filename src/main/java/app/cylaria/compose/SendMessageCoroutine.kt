/*
 * Resets the chat input after a send. When the input state is Sent, the typed text is emptied and
 * the scroll position goes back to 0.
 */
package app.cylaria.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.compose4.EditTextInput
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState

suspend  fun sendMessageCoroutine(
    scrollState: ScrollState,
    cylaRiaInputState: State<CylaRiaInputState>,
    messageText: MutableState<String>,
    dlsEditTextInputState: MutableState<EditTextInput>,
) {
    if (cylaRiaInputState.value is CylaRiaInputState.Sent) {
        messageText.value = ""
        // A copied instance is assigned, so the MutableState sees a new value and its readers
        // recompose.
        dlsEditTextInputState.value = dlsEditTextInputState.value.copy().apply {
            message = messageText.value }
        try {
            scrollState.animateScrollTo(0)
        } catch (e: Throwable) {}
    }
}
