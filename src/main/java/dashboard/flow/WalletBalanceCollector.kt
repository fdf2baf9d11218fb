/*
 * Emits one wallet result chosen by kind. Kind 0 emits whatever the balance use case returns. Any
 * other kind builds a WalletBalanceModel from the repository balance and an enabled flag, and
 * emits it inside SuccessResult. The index and value arguments are unused.
 */
package dashboard.flow

import com.midarix.blibli.mta.kmp.dashboard.model.WalletBalanceModel
import kotlinx.coroutines.flow.FlowCollector
import app.failure.SuccessResult

class WalletBalanceCollector(
    private val kind: Int, private val owner: Encoder
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, index: Int, value: Unit) {
        when (kind) {
            0 -> {
                val delegate = owner.balanceUseCaseFlow
                val balanceUseCase = delegate.value

                val result = balanceUseCase.execute()

                collector.emit(result)
            }
            else -> {
                val delegate2 = owner.sessionHolderFlow

                val settingsDao = delegate2.value.context
                val repository = settingsDao.repository

                val selectedSeller = repository.getBalance()

                val delegate3 = settingsDao.accessManager

                // The wallet counts as enabled only when both the access-menu preference flag and
                // the stored "activeWallet" boolean are true. A missing "activeWallet" key reads
                // as false, and when the first flag is false the preference is not read at all.
                val isWalletEnabled = delegate3.getPreferenceFlag(
                    "ACCESS_MENU_SELLER_WALLET"
                ) && repository.handler.target.prefs.getBoolean(
                    "activeWallet", false
                )

                val walletBalanceModel = WalletBalanceModel(selectedSeller, isWalletEnabled)

                val successResult = SuccessResult(walletBalanceModel)

                collector.emit(successResult)
            }
        }
    }
}
