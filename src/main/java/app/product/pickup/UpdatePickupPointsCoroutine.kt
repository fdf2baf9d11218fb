/*
 * Validates one pickup point against the minimum product price, like the single-item update, but
 * spreads its info wider. When its price is valid, its info is copied onto the pickup points of
 * every product item, not only the item at itemIndex. An invalid price still replaces only the
 * matching pickup point inside the item at itemIndex. Either way the list goes to
 * processProductItems, unless the criteria check returns null.
 */
package app.product.pickup

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import product.wholesale.applyCriteriaToPickupPoint

suspend fun ProductPickupPointViewModel.updatePickupPointsCoroutine(
    itemIndex: Int,
    pickupPoint: ProductItemPickupPoint,
    isUpdateWithApiPickupPoint: Boolean,
    isQuantityUpdated: Boolean
) {
    val items = productItems2
    val currentProductItem = items[itemIndex]
    val pickupPointIndex = currentProductItem.productItemPickupPoints.indexOf(pickupPoint)
    // A null result from the criteria check returns before anything is changed or processed.
    val updatedPickupPoint = pickupPoint.applyCriteriaToPickupPoint(configStore.minimumProductPrice) ?: return

    if (updatedPickupPoint.isPriceValid) {
        val editFlow = addEditProductUiModel.editFlow
        // The map is used for its side effect. Each lambda changes the item's pickup point list in
        // place and returns that same item, so the mapped list holds the original items.
        items.map {
            it.productItemPickupPoints.forEachIndexed { index, item ->
                it.productItemPickupPoints[index] =
                    if(isUpdateWithApiPickupPoint) {
                        item.copyProductPickupPointWithEmptyField(
                            updatedPickupPoint,
                            isQuantityUpdated,
                            editFlow,
                            sessionManager.isTcOrTdCommission,
                            addEditProductUiModel.isFaasActivated
                        )
                    } else {
                        item.copyProductPickupPointInfo(
                            updatedPickupPoint,
                            isQuantityUpdated,
                            editFlow,
                            sessionManager.isTcOrTdCommission,
                            addEditProductUiModel.isFaasActivated
                        )
                    }
            }
            it
        }.run {
            processProductItems(this)
        }
    } else {
        currentProductItem.productItemPickupPoints[pickupPointIndex] = updatedPickupPoint
        processProductItems(items)
    }
}
