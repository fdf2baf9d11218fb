/*
 * Creates a StateCollector bound to the scope and navigator and runs its endless loop inside the
 * pointer input's event scope, so run suspends until cancelled.
 */
package app.viewmodel

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import state.Navigator

internal class FlowRunner(
    private val flow: PointerInputScope,
    private val viewModel: Navigator,
) {
    suspend fun run(scope: CoroutineScope) {
        val collector = StateCollector(scope, viewModel)
        flow.awaitPointerEventScope { collector.collect(this) }
    }
}
