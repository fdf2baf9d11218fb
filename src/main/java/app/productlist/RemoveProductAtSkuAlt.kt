/*
 * Finds the SKU's index off the main thread through the fallback finder and, if one is found,
 * removes that product and resets selectedProduct and productType. If no product matches, nothing
 * changes.
 */
package app.productlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class RemoveProductAtSkuAlt(
    private val presenter: ProductActiveFragment,
    private val sku: String,
) {
    public suspend fun run() {
        val index = withContext(Dispatchers.Default) {
            FindProductIndexBySkuFallback(presenter, sku).run()
        }

        if (index < 0) return

        presenter.productViewModel.removeProductAt(index)
        presenter.selectedProduct = null
        presenter.productType = ""
    }
}
