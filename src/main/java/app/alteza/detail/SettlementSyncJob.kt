/*
 * Copies the selected order item's ids, quantity and current price into each incoming settlement,
 * stores that settlement on the view model, and signals the draft as updated.
 */
package app.alteza.detail

import app.alteza.event.DraftState
import app.order.cnc.AlteZaViewModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaSettlementUiModel

internal class SettlementSyncJob(
    private val viewModel: AlteZaViewModel,
) : suspend (AlteZaSettlementUiModel) -> Unit {
    override suspend fun invoke(settlement: AlteZaSettlementUiModel) {
        settlement.orderNumber = viewModel.orderItem.orderId
        settlement.orderItemNumber = viewModel.orderItem.orderItemId
        settlement.quantity = viewModel.orderItem.productQuantity
        settlement.originalPrice = viewModel.orderItem.currentPrice
        // Stored only after the fields are filled, so readers of settlementModel see a settlement
        // already tied to the current item.
        viewModel.settlementModel = settlement
        viewModel.draftState.tryEmit(DraftState.Updated)
    }
}
