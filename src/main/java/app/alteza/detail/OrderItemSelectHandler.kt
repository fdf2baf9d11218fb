/*
 * Callback for a chosen order item. It stores the item on the AlteZaViewModel, then starts a
 * repository request that shows a loading indicator and reports errors in a dialog, with a
 * kind-specific observer handling the result.
 */
package app.alteza.detail

import app.order.cnc.AlteZaViewModel
import app.alteza.viewmodel.CancelInfoObserver
import app.order.detail2.AlteZaDetailViewModel
import app.alteza.viewmodel.PartialFulfillObserver
import app.common.extensions.showLoading
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

internal class OrderItemSelectHandler(
    private val fragment: AlteZaViewModel,
    private val viewModel: AlteZaDetailViewModel,
    private val kind: Int,
) : Function1<OrderItemUiModel, Unit> {
    override fun invoke(item: OrderItemUiModel) {
        when (kind) {
            // Kind 0 fetches cancel info, passing whether the item is partially fulfilled, and
            // hands the result to PartialFulfillObserver.
            0 -> {
                fragment.orderItem = item
                val disposable = viewModel.alteZaRepository.getCancelInfo(
                    item.orderItemId,
                    item.isPartialFulFill
                ).showLoading(
                    viewModel,
                    ErrorDisplayMode.DIALOG
                ).subscribeWith(PartialFulfillObserver(viewModel))
                viewModel.addDisposable(disposable)
            }

            else -> {
                // Any other kind requests the auto-suggest summary for the item and observes it
                // with CancelInfoObserver.
                fragment.orderItem = item
                viewModel.addDisposable(
                    viewModel.alteZaRepository.summaryAutoSuggest(item.orderItemId).showLoading(
                        viewModel,
                        ErrorDisplayMode.DIALOG
                    )
                        .subscribeWith(CancelInfoObserver(viewModel))
                )
            }
        }
    }
}
