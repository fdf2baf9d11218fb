package app.product.variant

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/**
 * Dispatches the actions of a variant price and stock row to the screen model.
 *
 * Handles different actions based on the [mode] parameter:
 * - mode 0: Show FBB sync stock dialog
 * - mode 1: Copy to all variants
 * - mode 2: Copy to empty fields
 * - mode 3: View product promo
 * - default: Selling price campaign range error action with PriceAndStockErrorCode
 */
class ErrorActionHandler (
    private val owner: BasicInfoDelegate,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * The argument type depends on the mode, and a mismatch throws ClassCastException. The
     * function cast in mode 0 is unchecked and only fails when the callback is used.
     */
    override operator fun invoke(argument : Any?) {
        when (mode) {
            0 -> {
                val onClick = argument as () -> Unit
                owner.model.showFbbSyncStockDialog.invoke(onClick)
            }
            1 -> {
                val position = argument as Int
                // The position indexes the delegate's current list, and an out-of-range value throws
                // IndexOutOfBoundsException. The tracker event is sent after the click callback.
                owner.model.onCopyToAllVariantClick.invoke(owner.currentList[position] as ProductItemUiModel)
                owner.model.sendTrackerButtonClick.invoke("Copy to all variants")
            }
            2 -> {
                val position = argument as Int
                owner.model.onCopyToEmptyFieldsClick.invoke(owner.currentList[position] as ProductItemUiModel)
                owner.model.sendTrackerButtonClick.invoke("Copy to empty fields")
            }
            3 -> {
                val position = argument as Int
                owner.model.onViewProductPromoClick.invoke(owner.currentList[position] as ProductItemUiModel)
            }
            else -> {
                val data = argument as PriceAndStockErrorCode
                owner.model.onSellingPriceCampaignRangeErrorAction.invoke(data)
            }
        }
    }
}
