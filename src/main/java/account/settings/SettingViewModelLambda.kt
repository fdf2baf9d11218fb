package account.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Callback for the delete-account eligibility check: id 0 handles the result, any other id the error. */
class SettingViewModelLambda(
    private val viewModel: SettingViewModel,
    private val id: Int
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (id) {
            0 -> {
                viewModel.logger.info("eligible delete account = ${p as Boolean}")
                // Emitting to eventFlow suspends, so the flow runs in a coroutine on
                // viewModelScope. A non-Boolean argument throws ClassCastException at the cast
                // above.
                viewModel.viewModelScope.launch { deleteAccountFlow(p, viewModel) }
            }
            else -> {
                // Every non-zero id is the error path; a non-Throwable argument throws
                // ClassCastException.
                val error = p as Throwable
                viewModel.logger.error("Failed check user eligibility", error)
                viewModel.showError(error)
            }
        }
    }
}
