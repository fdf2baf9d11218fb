package app.promotion.ui

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import promo.adapter.ProductPromoItemAdapter

/**
 * Each page state of the promo item list (the items loaded so far) goes to the item adapter and
 * then to the summary card, as the base list's collector does with its products.
 */
class LoadMoreStateAction(
    private val fragment: ProductPromoItemListFragment
) : suspend (List<ProductPromoItemUiModel>) -> Unit {
    override suspend fun invoke(value: List<ProductPromoItemUiModel>) {
        (fragment.promoItemAdapter as ProductPromoItemAdapter).submitList(value)
        fragment.updateSummary(value)
    }
}
