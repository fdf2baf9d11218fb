/*
 * Overwrites the item whose generated item name matches the given item in the list from
 * getProductItems2. When no name matches, it only logs a warning.
 */
package app.product.pickup

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/**
 * [item] is not required to be a valid item.
 */
fun ProductPickupPointViewModel.replaceItemBasicInfoCoroutine(item: ProductItemUiModel) {
    val items: MutableList<ProductItemUiModel> = getProductItems2()
    // If names repeat, only the first match is replaced.
    val index = items.indexOfFirst { it.generatedItemName == item.generatedItemName }
    if (index >= 0) {
        items[index] = item
    } else {
        logger.warn("Ignore changed product item basic info due to not found")
    }
}
