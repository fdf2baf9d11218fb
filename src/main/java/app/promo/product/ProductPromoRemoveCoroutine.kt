/*
 * Removes a product from the repository's item list by building an id from its SKU, pickup point
 * and disabled state and dropping every entry equal to that id. With prepend true, the id is put
 * back at the front, so the call moves the entry first rather than removing it. setItems is called
 * with false as its second argument.
 */
package app.promo.product

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemIdUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

suspend fun AddEditProductPromoItemViewModel.removePromoItem(productPromoItemUiModel: ProductPromoItemUiModel, prepend: Boolean) {
    val itemId = ProductPromoItemIdUiModel(
        itemSku = productPromoItemUiModel.itemSku,
        itemPickupPointId = productPromoItemUiModel.itemPickupPointId,
        pickupPointCode = productPromoItemUiModel.pickupPointCode,
        disabled = productPromoItemUiModel.productPromoStatusModel.isDisabled(),
    )
    val value = productPromoRepository.observeItems().value
    val arrayList = ArrayList<Any>()
    val iterator = value.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        val flag = next == itemId
        if (!flag) {
            arrayList.add(next)
        }
    }
    val updatedItems = if (prepend) {
        listOf(itemId) + arrayList
    } else {
        arrayList
    }
    productPromoRepository.setItems(updatedItems, false)
}
