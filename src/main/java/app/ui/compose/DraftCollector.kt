package app.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures

import app.ui.gesture.DraftCollectorCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

class DraftCollector(val layoutResult: MutableState<Any?>, val text: AnnotatedString, val onClick: Function1<Any?, Unit>, val handler: k1.Y_2) {
    suspend fun invoke(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // Waits for taps in this scope and passes each tap position to the callback with the
        // layout, text and click handler.
        scope.detectTapGestures(onTap = DraftCollectorCallback(layoutResult, text, onClick, handler, 4))
    }
}
