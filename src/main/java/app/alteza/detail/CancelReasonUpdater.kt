/*
 * Runs one of two index-based edits chosen by kind. Kind 0 copies one cancel item's reason onto
 * every selected item; any other kind removes one image from an ImageListViewModel. The target is
 * cast only at invoke time, so it must match the kind.
 */
package app.alteza.detail

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import app.order.cnc.CancelOrderViewModel
import app.media.ImageListViewModel

class CancelReasonUpdater(
    private val target: BaseViewModel,
    private val index: Int,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Applies this item's reason to every selected item
                val items = (target as CancelOrderViewModel).cancelItems
                // Read once before the loop, so a selected source item just receives its own value
                // again.
                val cancelReason = items[index].cancelReason
                items.forEachIndexed { i, model ->
                    if (model.selected) {
                        items[i] = items[i].copy(cancelReason = cancelReason)
                    }
                }
            }
            else -> {
                val viewModel = target as ImageListViewModel
                // Negative or too-large indexes are ignored instead of throwing.
                if (index >= 0 && index < viewModel.images.size) {
                    viewModel.images.removeAt(index)
                }
            }
        }
        return Unit
    }
}
