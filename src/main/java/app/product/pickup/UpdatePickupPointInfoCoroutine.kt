/*
 * Re-validates one pickup point of the item at itemIndex against the minimum product price, then
 * passes the item list to processProductItems. When the price is valid, the checked point's info
 * is copied onto every pickup point of that same item, with the edit flow, commission and
 * activation flags passed along. When it is invalid, only the matching pickup point is replaced by
 * its checked version.
 */
package app.product.pickup

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import product.wholesale.applyCriteriaToPickupPoint

suspend fun ProductPickupPointViewModel.updatePickupPointInfoCoroutine(
    itemIndex: Int,
    pickupPoint: ProductItemPickupPoint,
    isUpdateWithApiPickupPoint: Boolean,
    isQuantityUpdated: Boolean
) {
    val items = productItems2
    // itemIndex has to point at an existing item.
    val currentProductItem = items[itemIndex]
    val pickupPointIndex = currentProductItem.productItemPickupPoints.indexOf(pickupPoint)
    // A null result from the criteria check ends the call, with nothing changed or processed.
    val updatedPickupPoint = pickupPoint.applyCriteriaToPickupPoint(configStore.minimumProductPrice) ?: return

    if (updatedPickupPoint.isPriceValid) {
        val editFlow = addEditProductUiModel.editFlow
        // Entries are replaced by index while iterating, so the list size never changes.
        currentProductItem.productItemPickupPoints.forEachIndexed { index, item ->
            currentProductItem.productItemPickupPoints[index] =
                if(isUpdateWithApiPickupPoint) {
                    // API-provided pickup points go through the empty-field copy variant; the
                    // others get the plain info copy.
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
        processProductItems(items)
    } else {
        currentProductItem.productItemPickupPoints[pickupPointIndex] = updatedPickupPoint
        processProductItems(items)
    }
}
