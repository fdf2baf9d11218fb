/*
 * Opens a coroutineScope so coroutines launched by the collector become its children, then hands
 * that scope and the pointer input to a FlowRunner; collect returns only once they all finish or
 * are cancelled.
 */
package app.viewmodel

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import state.Navigator

internal class ViewModelCollector(
    private val viewModel: Navigator,
) {
    suspend fun collect(flow: PointerInputScope) {
        coroutineScope {
            val runner = FlowRunner(flow, viewModel)
            runner.run(this)
        }
    }
}
