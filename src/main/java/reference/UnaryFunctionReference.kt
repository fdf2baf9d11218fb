package reference

import app.promotion.ui.ProductPromoItemListFragment
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

/**
 * Bound one-argument function reference in compiled form (receiver, owner class, name, JVM signature,
 * flags); kind selects the target. Kind 1 is the promo item list's isProductSelected(ProductPromoItemUiModel)
 * (ProductPromoFactoryProvider's item adapter).
 */
class UnaryFunctionReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int
) : (ProductPromoItemUiModel) -> Boolean {

    override fun invoke(p1: ProductPromoItemUiModel): Boolean {
        return when (kind) {
            else -> (receiver as ProductPromoItemListFragment).isProductSelected(p1)
        }
    }
}
