/*
 * Stores typed cancel-reason text on the item at a fixed index and marks that item valid only when
 * the text is non-empty.
 */
package app.alteza.detail

import app.order.cnc.CancelOrderViewModel

class CancelReasonHandler(
    private val viewModel: CancelOrderViewModel,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val current = viewModel.cancelItems[index]
        // An unchanged reason leaves the list element untouched.
        if (value != current.cancelReason) {
            viewModel.cancelItems[index] = current.copy(
                cancelReason = value,
                isValid = value.isNotEmpty(),
            )
        }
    }
}
