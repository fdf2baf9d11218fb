package callback

import app.promotion.ui.ProductPromoItemListFragment
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

/**
 * Bound two-argument function reference in compiled form (receiver, owner class, name, JVM signature,
 * flags); kind selects the target. Kind 18 is the promo item list's setProductPromoSelection(ProductPromoItemUiModel, Boolean)
 * (ProductPromoFactoryProvider's item adapter).
 */
class BinaryFunctionReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int
) : (ProductPromoItemUiModel, Boolean) -> Unit {

    override fun invoke(p1: ProductPromoItemUiModel, p2: Boolean) {
        when (kind) {
            else -> (receiver as ProductPromoItemListFragment).setProductPromoSelection(p1, p2)
        }
    }
}
