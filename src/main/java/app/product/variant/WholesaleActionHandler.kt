package app.product.variant

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import androidx.recyclerview.widget.RecyclerView

/**
 * Click and text-change handler for a variant price and stock row.
 *
 * Handles different actions based on the [mode] parameter:
 * - mode 0: register the copy-to-all-variants handler
 * - mode 1: register the copy-to-empty-fields handler
 * - mode 2, 5: register a price/stock change handler for the field
 * - mode 3, 4: register a SKU text change handler for the field
 * - default: post a pickup point update for the given position
 */
class WholesaleActionHandler (
    private val viewModel: PriceAndStockViewHolder,
    private val owner: BasicInfoDelegate,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * The argument type depends on the mode. Modes 0 and 1 ignore it, modes 2 to 5 need a
     * Blue3TextField, and any other mode needs an Int. A mismatched argument throws
     * ClassCastException.
     */
    override operator fun invoke(argument : Any?) {
        when (mode) {
            0 -> {
                // These map to ErrorActionHandler mode 1 (copy to all variants) and mode 2 (copy
                // to empty fields).
                viewModel.withValidPosition(ErrorActionHandler(owner, 1))
            }
            1 -> {
                viewModel.withValidPosition(ErrorActionHandler(owner, 2))
            }
            2 -> {
                (argument as Blue3TextField).let {
                    // The new-item mark is cleared before the field's change handler is
                    // registered.
                    viewModel.clearNewItemMark()
                    // Mode 2 passes 1 and mode 5 passes 0 to VariantPriceStockChangeLambda. Modes
                    // 3 and 4 do the same for SkuTextChangeListener.
                    viewModel.withValidPosition(
                        VariantPriceStockChangeLambda(
                            owner,
                            it,
                            viewModel,
                            1
                        )
                    )
                }
            }
            3 -> {
                (argument as Blue3TextField).let {
                    viewModel.clearNewItemMark()
                    viewModel.withValidPosition(
                        SkuTextChangeListener(
                            owner,
                            it,
                            1
                        )
                    )
                }
            }
            4 -> {
                (argument as Blue3TextField).let {
                    viewModel.clearNewItemMark()
                    viewModel.withValidPosition(
                        SkuTextChangeListener(
                            owner,
                            it,
                            0
                        )
                    )
                }
            }
            5 -> {
                (argument as Blue3TextField).let {
                    viewModel.clearNewItemMark()
                    viewModel.withValidPosition(
                        VariantPriceStockChangeLambda(
                            owner,
                            it,
                            viewModel,
                            0
                        )
                    )
                }
            }
            else -> {
                val position = argument as Int
                // With no binding position (NO_POSITION) nothing is posted.
                if (viewModel.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    try {
                        // The value passed as variantId is the binding position itself, read again
                        // here.
                        val variantId = viewModel.bindingAdapterPosition
                        // post queues the update on the view's message queue rather than running
                        // it inside this call.
                        viewModel.binding.root.post(
                            PickupPointUpdateRunnable(owner, viewModel, position, variantId)
                        )
                    } catch (e: Exception) {
                        // Any failure is logged and swallowed, so no pickup point update is
                        // posted.
                        viewModel.parent.logger.logError(
                            "Failed validate BindingAdapterPosition", e
                        )
                    }
                }
            }
        }
    }
}
