/*
 * Collects the view model's order-detail status flow and sends each emission to a
 * ConfirmOrderStatusAction bound to this package id.
 */
package app.alteza.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.order.cnc.AlteZaDetailPresenter
import app.order.detail2.AlteZaDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class ConfirmOrderStatusCollector(
    private val viewModel: AlteZaDetailViewModel,
    private val presenter: AlteZaDetailPresenter,
    private val packageId: String
) {
    suspend fun collect(scope: CoroutineScope) {
        // flowWithLifecycle stops upstream collection when the owner drops below STARTED and
        // restarts it on return, so collect suspends until the flow ends or the caller is
        // cancelled.
        viewModel.settlementUseCase.orderDetailStatus.flowWithLifecycle(
            presenter.lifecycleOwner,
            Lifecycle.State.STARTED
        ).collect(ConfirmOrderStatusAction(presenter, packageId))
    }
}
