/*
 * Turns one settlement response into a settlement UI model and emits it on the view model's
 * settlementChannel, which collectors read through settlementFlow.
 */
package app.order.detail2

import com.midarix.blibli.mta.lib.model.response.order.CNCDetailPageSettlementResponse
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaSettlementUiModel
import app.util4.orZero

class SettlementSaver(
    private val viewModel: AlteZaDetailViewModel,
    private val response: CNCDetailPageSettlementResponse,
) {

    suspend fun save() {
        // Each amount goes through orZero before it reaches the UI model.
        val uiModel = AlteZaSettlementUiModel(
            transactionFee = response.transactionFee.orZero(),
            commission = response.commission.orZero(),
            merchantPromo = response.merchantPromo.orZero(),
            pph23 = response.pph23.orZero(),
            totalPayment = response.totalPayment.orZero(),
        )
        // The flow has no replay, so only collectors active at emit time get the value.
        viewModel.settlementChannel.emit(uiModel)
    }
}
