/*
 * Handles the results of the paged pick-up point price and stock requests. Rule 1 merges each page
 * into viewModel.originalProductItems and asks for the next page while totalItems is larger than
 * the number of items held. Once it is not, a copied list goes to loadPickupPointTypes in
 * viewModelScope. Rule 0 and every other rule hand the Throwable to showError.
 */
package app.product.pickup

import androidx.lifecycle.viewModelScope

import com.midarix.blibli.mta.product.model.ProductPriceAndStockModel

import kotlinx.coroutines.launch

/**
 * Callback for the pick-up point price and stock requests.
 * Rule 1 handles a loaded page of items; every other rule shows the received error.
 */
class PriceStockCallback(val viewModel: ProductPickupPointViewModel, val rule: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (rule) {
            0 -> {
                // p1 must be a Throwable here, or the cast throws ClassCastException.
                val ex = p1 as Throwable
                viewModel.showError(ex)
            }
            1 -> {
                val productPriceAndStock = p1 as ProductPriceAndStockModel
                // The size is taken before this page is merged. A response that arrives after the
                // list already holds totalItems items ends the paging, and its own items are not
                // merged.
                val totalItemsLoaded = viewModel.originalProductItems.size
                val allProductItems = viewModel.originalProductItems
                if (productPriceAndStock.totalItems > totalItemsLoaded) {
                    val productItems = productPriceAndStock.productItems
                    // The first page replaces whatever was loaded before
                    if (viewModel.pageNumber == 0) {
                        allProductItems.clear()
                    }
                    productItems.forEach { productItemUiModel ->
                        val existingProductItem = allProductItems.find { productItem ->
                            productItem.itemSku == productItemUiModel.itemSku
                        }
                        // Each pickup point is copied with copy(), so the stored lists do not hold
                        // the response's own pickup point objects.
                        val pickupPoints = productItemUiModel.productItemPickupPoints.map {
                            it.copy()
                        }.toMutableList()
                        if (existingProductItem != null) {
                            existingProductItem.productItemPickupPoints.addAll(pickupPoints)
                        } else {
                            allProductItems.add(productItemUiModel.copy(productItemPickupPoints = pickupPoints))
                        }
                    }
                    // The prefix increment stores the new page before passing it. After page 0
                    // loads, pageNumber becomes 1 and page 1 is fetched.
                    viewModel.fetchPickupPoints(++viewModel.pageNumber)
                } else {
                    // The launched coroutine gets its own list of item copies rather than
                    // originalProductItems itself.
                    val productItemUpdate = allProductItems.map {
                        it.copy()
                    }.toMutableList()
                    viewModel.viewModelScope.launch {
                        viewModel.loadPickupPointTypes(productItemUpdate)
                    }
                }
            }
            else -> {
                val ex = p1 as Throwable
                viewModel.showError(ex)
            }
        }
    }
}
