package callback

import app.promotion.ui.ProductPromoItemListFragment
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound two-argument function reference in compiled form; kind selects the target. Kind 18 is the
 * promo item list's setProductPromoSelection(ProductPromoItemUiModel, Boolean)
 * (ProductPromoFactoryProvider's item adapter).
 */
class BinaryFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ProductPromoItemUiModel, Boolean) -> Unit {

    override fun invoke(p1: ProductPromoItemUiModel, p2: Boolean) {
        when (kind) {
            else -> (receiver as ProductPromoItemListFragment).setProductPromoSelection(p1, p2)
        }
    }
}
