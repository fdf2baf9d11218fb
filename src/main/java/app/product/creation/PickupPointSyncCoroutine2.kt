/*
 * Merges the shipping specification's pickup points into the product items of the model being
 * edited, then saves that model. Points the first item already has are updated in place from the
 * specification. When there are several items, the matching points of the other items are updated
 * too. Points the first item lacks are built anew. Every item then drops points missing from the
 * merged list, and each point still marked as new is appended to every item as a copy carrying
 * that item's SKUs.
 */
package app.product.creation

import app.product.mapper.toProductItemPickupPoint
import app.product.mapper.deepCopyPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import app.util4.orDefault

/**
 * Applies the current shipping specification to the pickup points of every product item
 * and stores the updated model in the repository.
 */
suspend fun StoreAndFulfillmentViewModel.syncPickupPoints() {
    val wip = addEditProduct
    wip.productSpecificationShippingUiModel = shippingSpecification

    val fbbPickupPoints = shippingSpecification.distinctFbbPickupPoints ?: emptyList()
    val shippingPickupPoints = shippingSpecification.distinctPickupPoints ?: emptyList()
    val allPickupPoints: List<PickupPointUiModel> = shippingPickupPoints + fbbPickupPoints

    val firstItem = addEditProduct.productVariantUiModel.productItems.getOrNull(0)
    // Only the first item's points decide whether an incoming code is already known; with no
    // items, every incoming point is built as new.
    val syncedPickupPoints: List<ProductItemPickupPoint> =
        firstItem?.productItemPickupPoints.orDefault { mutableListOf() }

    val distinctPickupPoints = mutableListOf<ProductItemPickupPoint>()
    for (incoming in allPickupPoints) {
        val existing = syncedPickupPoints.firstOrNull { incoming.pickupPointCode == it.pickupPointId }
        if (existing != null) {
            existing.buyable = shippingSpecification.shippingActive
            existing.display = shippingSpecification.shippingActive
            existing.cncBuyable = shippingSpecification.cncActivated
            existing.cncDisplayable = shippingSpecification.cncActivated
            // Delivery needs both the point's own flag and active shipping; delivery true with
            // shippingActive false gives false.
            existing.delivery = incoming.delivery && shippingSpecification.shippingActive
            existing.cncEnabled = incoming.cncActivated
            existing.fbbActive = incoming.fbbActivated
            existing.shouldMarkAsNew = false
            distinctPickupPoints.add(existing)

            // Later items keep their own CNC buyable and displayable values, while the first item
            // takes them from the specification.
            if (productLazy.value.productVariantUiModel.productItems.size > 1) {
                val productItems = addEditProduct.productVariantUiModel.productItems
                for ((index, item) in productItems.withIndex()) {
                    if (index != 0) {
                        val savedPoint = item.productItemPickupPoints.firstOrNull {
                            existing.pickupPointId == it.pickupPointId
                        }.orDefault { ProductItemPickupPoint() }
                        savedPoint.buyable = shippingSpecification.shippingActive
                        savedPoint.display = shippingSpecification.shippingActive
                        savedPoint.cncBuyable = item.cncBuyable
                        savedPoint.cncDisplayable = item.cncDisplayable
                        savedPoint.cncEnabled = incoming.cncActivated
                        savedPoint.delivery = incoming.delivery && shippingSpecification.shippingActive
                        savedPoint.shouldMarkAsNew = false
                    }
                }
            }
        } else {
            // Points built here are the only ones the append loop below can add, since updated
            // points have shouldMarkAsNew cleared.
            distinctPickupPoints.add(toProductItemPickupPoint(incoming, true, shippingSpecification))
        }
    }

    for (item in wip.productVariantUiModel.productItems) {
        val pickupPoints = item.productItemPickupPoints
        val iterator = pickupPoints.iterator()
        while (iterator.hasNext()) {
            val pickupPoint = iterator.next()
            // Matching is by pickupPointId, and the iterator allows removal during the walk.
            if (distinctPickupPoints.none { it.pickupPointId == pickupPoint.pickupPointId }) {
                iterator.remove()
            }
        }
    }

    for (newPickupPoint in distinctPickupPoints) {
        if (!newPickupPoint.shouldMarkAsNew) continue
        val productItems = wip.productVariantUiModel.productItems
        for ((index, item) in productItems.withIndex()) {
            // An item with an empty SKU falls back to the point's SKU.
            val itemSku = item.itemSku.ifEmpty { newPickupPoint.itemSku }
            val pickupPoint = newPickupPoint.copy(
                itemSku = itemSku,
                productSku = item.productSku.orDefault { newPickupPoint.productSku },
            )
            // Each item gets a new list of deep copies plus the new point, and sorting by
            // pickupPointId keeps the order the same in every item.
            val itemPickupPoints = item.productItemPickupPoints.map { it.deepCopyPickupPoint() }.toMutableList()
            itemPickupPoints.add(pickupPoint)
            if (itemPickupPoints.size > 1) {
                itemPickupPoints.sortWith(compareBy { it.pickupPointId })
            }
            wip.productVariantUiModel.productItems[index].productItemPickupPoints = itemPickupPoints
        }
    }

    productRepository.updateModel(wip)
}
