package app.product.variant

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/**
 * Passes the item at the given position to the apply-to-empty-variants (kind 0) or
 * copy-to-all-variants (other kinds) callback.
 */
class VariantActionHandler(
    val viewModel: PriceStockDelegate,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The raw argument is the adapter position; an out-of-range position throws from currentList.
     */
    override fun invoke(raw: Any?) {
        val index = raw as Int
        when (kind) {
            0 -> viewModel.priceStockInfo.onApplyToEmptyVariantsClick.invoke(viewModel.currentList[index] as ProductItemUiModel)
            else -> viewModel.priceStockInfo.onCopyToAllVariantsClick.invoke(viewModel.currentList[index] as ProductItemUiModel)
        }
    }
}
