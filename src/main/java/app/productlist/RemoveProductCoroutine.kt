/*
 * Removes one product from the page view model: SkuIndexSearchCoroutine finds its index on the
 * Default dispatcher, then the list, total count and stored search state are updated.
 */
package app.productlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveProductCoroutine constructor(
    private val fragment: ProductInProcessFragment,
    private val productId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val foundIndex = withContext(Dispatchers.Default, SkuIndexSearchCoroutine(fragment, productId))
        // A negative index means no match, so nothing changes.
        if (foundIndex < 0) return
        val model = fragment.pageViewModel
        val liveProducts = model.getProductList().toMutableList()
        liveProducts.removeAt(foundIndex)
        // The total is written back as one less, for example 10 becomes 9, and is skipped when
        // metaData is null.
        model.metaData?.totalItems = model.totalItems - 1
        // A new list instance is assigned, so observers of products receive the shortened list.
        model.products.value = liveProducts.toList()
        fragment.lastSearchKeyword = null
        fragment.selectedProductName = ""
    }
}
