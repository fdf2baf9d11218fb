/*
 * Finds the SKU's index on Dispatchers.Default and, if one is found, removes that product and
 * clears selectedFilters and searchedKeyword. An index of -1 changes nothing.
 */
package app.productlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveProductAtSku(
    private val presenter: ProductActiveFragment,
    private val sku: String
) {
    suspend fun run() {
        val index = withContext(Dispatchers.Default) {
            FindProductIndexBySku(presenter, sku).run()
        }

        if (index < 0) return

        presenter.productViewModel.removeProductAt(index)
        presenter.selectedFilters = null
        presenter.searchedKeyword = ""
    }
}
