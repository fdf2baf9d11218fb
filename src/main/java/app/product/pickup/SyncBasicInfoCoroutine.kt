/*
 * Re-validates an edited item against the minimum product price, publishes its error state, then
 * passes the item list to processProductItems. A valid item's basic info is copied onto every
 * item. An invalid one replaces only its own entry, which is found by equality with the unchecked
 * value.
 */
package app.product.pickup

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import product.wholesale.applyCriteriaToItem

/**
 * Incoming [value] is not required to be a valid item.
 */
suspend fun ProductPickupPointViewModel.syncBasicInfoCoroutine(value: ProductItemUiModel?, isOpenField: Boolean) {
    val items = productItems2
    val minimumPrice = configStore.minimumProductPrice
    // A null value ends the call here, before any error state is published.
    val checkedItem = value?.applyCriteriaToItem(minimumPrice) ?: return
    updatePickupPointErrorState(!checkedItem.isValid)

    if (checkedItem.isValid) {
        items.map {
            it.copyBasicInfo(checkedItem, isOpenField)
        }
    } else {
        val index = items.indexOf(value)
        if (index >= 0) items[index] = checkedItem
        items
    }.run {
        processProductItems(this)
    }
}
