/*
 * Checks the other-info fields of the stored item that equals the given value, publishes whether
 * they fail, then passes the list to processProductItems. Only when those fields are valid is the
 * item's other info copied onto every item.
 */
package app.product.pickup

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import product.wholesale.isOtherInfoValid

/**
 * Incoming [value] is not required to be a valid item.
 */
suspend fun ProductPickupPointViewModel.syncOtherInfoCoroutine(value: ProductItemUiModel) {
    productItems2.let { items ->
        val itemIndex = items.indexOf(value)
        // If value is not in the list, indexOf gives -1, getOrNull returns null and the function
        // returns early.
        val checkedItem = items.getOrNull(itemIndex) ?: return
        val isOtherFieldError = checkedItem.isOtherInfoValid().not()

        updatePickupPointErrorState(isOtherFieldError)

        if (isOtherFieldError) {
            items[itemIndex] = checkedItem
            items
        } else {
            items.map { it.copyOtherInfo(checkedItem) }
        }.run {
            processProductItems(this)
        }
    }
}
