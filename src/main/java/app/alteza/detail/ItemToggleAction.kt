/*
 * A tap action with two modes chosen by kind. Kind 0 toggles selection of one cancel item and
 * recomputes the select-all state that CancelActionRef kind 0 reads. Any other kind forwards a
 * chip's id and index, with true, to a three-argument callback. Target and item are cast only at
 * invoke time, so they must match the kind.
 */
package app.alteza.detail

import app.order.cnc.CancelOrderViewModel
import app.ui.compose.ChipInput
import com.midarix.blibli.mta.base.model.OrderItemUiModel

class ItemToggleAction(
    private val target: Any,
    private val item: Any,
    private val index: Int,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val orderItemId = (item as OrderItemUiModel).orderItemId
                val viewModel = target as CancelOrderViewModel
                val model = viewModel.cancelItemAt(index)
                // Ineligible items are not toggled, and the select-all state stays as it was.
                if (model.eligibleToSelect) {
                    val items = viewModel.cancelItems
                    // The copy also takes the orderItemId of the passed item.
                    items[index] = model.copy(orderItemId = orderItemId, selected = !model.selected)
                    // Only eligible items count. With 3 eligible and 2 selected the state is 2;
                    // with all 3 selected it is 1, even if ineligible items are unselected.
                    val eligible = items.filter { it.eligibleToSelect }
                    // 1 when every eligible item is selected, 2 when only some are, 0 when none are
                    val selectAllState = when {
                        eligible.all { it.selected } -> 1
                        eligible.any { it.selected } -> 2
                        else -> 0
                    }
                    viewModel.selectAllState.value = viewModel.selectAll.copy(state = selectAllState)
                    // Called after the new state is stored so it works from the updated selection.
                    viewModel.updateActionState()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (String, Int, Boolean) -> Any?
                action((item as ChipInput).id, index, true)
            }
        }
        return Unit
    }
}
