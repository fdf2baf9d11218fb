/*
 * Waits 250 ms, then either reports incomplete input or stores a copy of the input and flags it
 * complete.
 */
package app.order.cnc

import app.ui.compose.TextFieldInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStateUpdate(val viewModel: CncCompleteOrderViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        // Any text length other than 19, empty included, calls onInputIncomplete; only exactly 19
        // characters go on.
        if (viewModel.getInput().text.length == 0 || viewModel.getInput().text.length != 19) {
            viewModel.onInputIncomplete()
        } else {
            // inputState is set before inputCompleteState becomes true.
            val input = TextFieldInput.copyOf(viewModel.getInput(), null, 0, null, 0, false, 0, null, 4193263)
            viewModel.inputState.setValue(input)
            viewModel.inputCompleteState.setValue(true)
        }
    }
}
