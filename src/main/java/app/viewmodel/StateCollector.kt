/*
 * Loops forever over pointer events of the main pass, looking only at the first change. When a
 * mouse enters, a ProductPresenter for the navigator is launched in the given scope; when it
 * leaves, the navigator's visibility flag is set to false directly. Other pointer types are
 * ignored.
 */
package app.viewmodel

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.Navigator

internal class StateCollector(
    private val scope: CoroutineScope,
    private val viewModel: Navigator,
) {
    // Reacts to a mouse entering or leaving the element.
    suspend fun collect(collector: AwaitPointerEventScope) {
        while (true) {
            val state = collector.awaitPointerEvent(PointerEventPass.Main)
            val item = state.changes[0]
            val isMouse = item.type == PointerType.Mouse
            val flags = state.type

            if (isMouse) {
                if (flags == PointerEventType.Enter) {
                    val runner = ProductPresenter(viewModel)
                    // Launching keeps the loop free to see the next event.
                    scope.launch(block = runner)
                } else if (flags == PointerEventType.Exit) {
                    viewModel.visibility.isVisible.value = false
                }
            }
        }
    }
}
