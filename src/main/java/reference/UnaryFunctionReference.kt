package reference

import app.promotion.ui.ProductPromoItemListFragment
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument function reference in compiled form; kind selects the target. Kind 1 is the
 * promo item list's isProductSelected(ProductPromoItemUiModel) (ProductPromoFactoryProvider's item
 * adapter).
 */
class UnaryFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ProductPromoItemUiModel) -> Boolean {

    override fun invoke(p1: ProductPromoItemUiModel): Boolean {
        return when (kind) {
            else -> (receiver as ProductPromoItemListFragment).isProductSelected(p1)
        }
    }
}
