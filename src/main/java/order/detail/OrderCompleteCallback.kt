/*
 * Adapts a Boolean completion result into OrderCompleteViewModel's completeFlow, for callers that
 * cannot suspend.
 */
package order.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OrderCompleteCallback(private val viewModel: OrderCompleteViewModel): (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // The launched send waits for a completeStream collector and is cancelled together with
        // viewModelScope.
        viewModel.viewModelScope.launch {
            viewModel.completeFlow.send(value)
        }
    }
}

/**
 * Errors go to the base showError, never to completeFlow.
 */
class OrderCompleteErrorCallback(private val viewModel: OrderCompleteViewModel): (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.showError(error)
    }
}
