package app.dashboard3

import app.failure.FailureResult
import app.failure.Result
import app.failure.SuccessResult
import app.util4.NumberFormatUtils
import com.midarix.blibli.mta.kmp.dashboard.model.WalletBalanceModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel
import dashboardsection.StatusReady
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects wallet balance results from the source and updates [DashboardWebViewViewModel.walletMutableState].
 *
 * On success it marks the wallet section as loaded and maps the domain
 * [com.midarix.blibli.mta.kmp.dashboard.model.WalletBalanceModel] to the UI model [DashboardWalletUiModel],
 * formatting the balance amount. If an error occurs, it logs the error and sets a failure state.
 *
 * Returning Type: Unit (operates on state).
 */
internal class WalletBalanceCollector(
    private val viewModel: DashboardWebViewViewModel,
) : FlowCollector<Result> {
    /**
     * Each result replaces the whole wallet state. Success also adds StatusReady to urlState.
     */
    override suspend fun emit(value: Result) {
        when (value) {
            is SuccessResult -> {
                // The status is added, once, to a copy of the urlState value, so the state flow sees a
                // new value.
                viewModel.urlState.value =
                    (viewModel.urlState.value as List<Any>).toMutableList().apply { if (StatusReady !in this) add(StatusReady) }
                viewModel.walletMutableState.value =
                    (value.data as WalletBalanceModel).run {
                        // A null balanceAmount gives a null walletBalance. Otherwise the amount is
                        // formatted as a Double in the repository's language.
                        DashboardWalletUiModel(
                            showWalletBalance = show,
                            walletBalanceAmountString = balanceAmount?.let { NumberFormatUtils.formatWithPattern(viewModel.orderRepository.getLanguage(), "#,##0", it.toDouble()) },
                            uiState = DashboardNativeSectionUiState.Success,
                        )
                    }
            }

            is FailureResult -> {
                // Only the code and message are logged. The failure model replaces the earlier
                // wallet state entirely.
                viewModel.logger.logError("Error returned in dashboard when getting wallet with code : ${value.error.code}", value.error.exception)
                viewModel.walletMutableState.value =
                    DashboardWalletUiModel(
                        uiState = DashboardNativeSectionUiState.Failure(),
                    )
            }
        }
    }
}
