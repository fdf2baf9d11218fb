package order.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Forwards a dropship check result to checkStream; launching in viewModelScope lets a plain
 * callback call the suspending send.
 */
class DropshipCheckCallback(private val viewModel: OrderCheckRegularDropshipViewModel): (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        viewModel.viewModelScope.launch {
            viewModel.checkFlow.send(value)
        }
    }
}

/**
 * Errors go to the base showError rather than to checkFlow, so checkStream only ever receives
 * results.
 */
class DropshipCheckErrorCallback(private val viewModel: OrderCheckRegularDropshipViewModel): (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.showError(error)
    }
}
