package app.dashboard3

import app.failure.FailureResult
import app.failure.Result
import app.failure.SuccessResult
import app.util4.NumberFormatUtils
import com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import dashboardsection.StatusPending
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects bliklan balance results from the source and updates [DashboardWebViewViewModel.bliklanMutableState].
 *
 * On success it marks the bliklan section as loaded and maps the domain
 * [com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceModel] to the UI model [DashboardBliklanUiModel],
 * formatting the balance amount if available. If an error occurs, it logs the error and sets a failure state.
 *
 * Returning Type: Unit (operates on state).
 */
internal class BliklanBalanceCollector(
    private val viewModel: DashboardWebViewViewModel,
) : FlowCollector<Result> {
    /**
     * Each emitted result replaces the whole bliklan state, so a later failure overwrites an
     * earlier success and the reverse.
     */
    override suspend fun emit(value: Result) {
        when (value) {
            is SuccessResult -> {
                // The status is added, once, to a copy of the urlState value, so the state flow sees a
                // new value.
                viewModel.urlState.value =
                    (viewModel.urlState.value as List<Any>).toMutableList().apply { if (StatusPending !in this) add(StatusPending) }
                viewModel.bliklanMutableState.value =
                    (value.data as BliklanBalanceModel).run {
                        // A null balanceAmount leaves bliklanBalance null. Otherwise the amount is
                        // formatted as a Double using the repository's current language.
                        DashboardBliklanUiModel(
                            showBliklanBalance = show,
                            bliklanBalanceAmountString = balanceAmount?.let { NumberFormatUtils.formatWithPattern(viewModel.orderRepository.getLanguage(), "#,##0", it.toDouble()) },
                            uiState = DashboardNativeSectionUiState.Success,
                        )
                    }
            }

            is FailureResult -> {
                // Only the error code and message are logged. The failure state drops any
                // previously shown balance and show flag.
                viewModel.logger.logError("Error returned in dashboard when getting bliklan with code : ${value.error.code}", value.error.exception)
                viewModel.bliklanMutableState.value =
                    DashboardBliklanUiModel(
                        uiState = DashboardNativeSectionUiState.Failure(),
                    )
            }
        }
    }
}
