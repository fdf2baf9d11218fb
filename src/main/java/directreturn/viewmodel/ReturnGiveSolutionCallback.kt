/*
 * Routes one callback argument into the give-solution view model by the index fixed at
 * construction. Index 0 fills the logistic-option list, 2 emits the chosen option to the submit
 * flow, and 1 or any other index reports the argument as an error.
 */
package directreturn.viewmodel

import androidx.lifecycle.viewModelScope
import app.util4.launchSafely
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import kotlinx.coroutines.launch

class ReturnGiveSolutionCallback(private val viewModel: ReturnGiveSolutionViewModel, private val index: Int)
    : (Any?) -> Unit {

    override fun invoke(parameter: Any?) {
        when (index) {
            0 -> {
                // The cast does not check element types, so a list of other items passes here.
                @Suppress("UNCHECKED_CAST")
                val logisticOptions = parameter as List<LogisticOption>
                viewModel.viewModelScope.launchSafely {
                    viewModel.logisticOptionsStateFlow.emit(logisticOptions)
                }
            }
            1 -> {
                viewModel.showError(parameter as Throwable)
            }
            2 -> {
                val logisticOption = parameter as LogisticOption
                viewModel.viewModelScope.launch {
                    viewModel._submitAwb.emit(logisticOption)
                }
            }
            else -> {
                viewModel.showError(parameter as Throwable)
            }
        }
    }
}
