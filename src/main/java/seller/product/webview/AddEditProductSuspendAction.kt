package seller.product.webview

import app.router.AddEditProductLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * The product detail page's edit request (ProductWebJsBridge): opens the add/edit product screen for [productId] from
 * [fragment], editing the whole product or, with [isEditPriceAndStock], only its price and stock; the result comes back
 * to the fragment (request code 102).
 */
internal class AddEditProductSuspendAction(
    private val fragment: ProductDetailWebViewFragment,
    private val productId: String?,
    private val isEditPriceAndStock: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AddEditProductLauncher(fragment, true, false, productId.orEmpty(), false, isEditPriceAndStock).invoke()
    }
}
