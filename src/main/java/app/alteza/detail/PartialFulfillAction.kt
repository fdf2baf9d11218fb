/*
 * Runs one of two partial-fulfill steps, chosen by caseIndex. Case 0 builds a
 * CNCPartialFulfillRequest from the selected order item, the entered quantity, the chosen cancel
 * reason and the given reason, then submits it with a loading indicator and dialog errors. Any
 * other case shows a yes/cancel confirmation dialog whose yes button runs ClickActionRunner with
 * the same reason.
 */
package app.alteza.detail

import app.alteza.fulfill.PartialFulfillErrorObserver
import app.alteza.state.AlteZaDetailScreenState
import app.order.detail2.AlteZaDetailViewModel
import app.storeinfo.ui.ClickActionRunner
import app.common.dialog.createDialogButtons
import app.common.extensions.orZero
import app.common.extensions.showLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.cnc.CNCPartialFulfillRequest
import fr.alteza.R

internal class PartialFulfillAction(
    private val viewModel: AlteZaDetailScreenState,
    private val fragment: AlteZaDetailViewModel,
    private val reason: String,
    private val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Uses the item currently stored on the screen state, so it reflects whichever
                // item was selected last.
                val orderItem = viewModel.orderItem
                val orderId = orderItem.orderId
                val orderItemId = orderItem.orderItemId
                val cancellationReason = viewModel.cancelReason.value
                // Unparseable quantity input counts as zero
                val quantity = viewModel.quantityInput.text.toIntOrNull().orZero()
                val orderRepository = fragment.orderRepository
                // Arguments are positional and must follow the constructor's order: order id, item
                // id, reason, quantity, cancellation reason. For example, a quantity input of
                // "abc" is sent as 0.
                val request = CNCPartialFulfillRequest(
                    orderId,
                    orderItemId,
                    reason,
                    quantity,
                    cancellationReason
                )
                val disposable = orderRepository.alteZaRepository.partialFulfillCancel(request)
                    .showLoading(orderRepository, ErrorDisplayMode.DIALOG)
                    .subscribeWith(PartialFulfillErrorObserver(orderRepository))
                // The subscription is registered on the same repository object that drives the
                // loading state and the error observer.
                orderRepository.addDisposable(disposable)
            }

            else -> {
                val action = ClickActionRunner(11, fragment, reason)
                val dialogState = viewModel.dialogState
                // Buttons are set before show, so the dialog opens with yes running the action and
                // cancel only dismissing it.
                dialogState.setButtons(
                    createDialogButtons(
                        viewModel.context,
                        R.string.btn_yes,
                        action,
                        R.string.btn_cancel,
                        dialogState::dismiss
                    )
                )
                dialogState.show(R.string.auto_partial_info_title, R.string.fulfill_auto_partial_message)
            }
        }
    }
}
