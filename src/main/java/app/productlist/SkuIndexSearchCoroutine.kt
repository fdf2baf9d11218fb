/*
 * Returns, as a suspend function, the position of the first product whose SKU equals skuFilter, or
 * -1 when none matches.
 */
package app.productlist

import kotlinx.coroutines.CoroutineScope

class SkuIndexSearchCoroutine(
    val fragment: ProductInProcessFragment,
    val skuFilter: String
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        val index = fragment.pageViewModel.getProductList().indexOfFirst { product ->
            product.productSku == skuFilter
        }
        return index
    }
}
