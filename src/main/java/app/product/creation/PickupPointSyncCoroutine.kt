/*
 * Writes the chosen pickup points into the variant's product items and saves the shipping
 * specification on the product model. For multi-variant products, items get the store at their own
 * index when the selected stores differ; otherwise the shipping pickup point is set to the first
 * store. For single-variant products, each item's first pickup point entry is rebuilt from the
 * shipping pickup point. Finally the specification is flagged as updated and the model is
 * persisted.
 */
package app.product.creation

import app.product.mapper.toProductItemPickupPoint
import app.util4.toDoubleOrZero
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

suspend fun StoreAndFulfillmentViewModel.pickupPointSync(isMultiVariantProduct: Boolean) {
    val addEditProductUiModel = getAddEditProduct()
    val variant = getProductVariantLiveData()
    val variantProductItems = variant.productItems
    if (isMultiVariantProduct) {
        for ((index, item) in variantProductItems.withIndex()) {
            // The list is emptied first, so this branch leaves each item with at most one entry.
            item.productItemPickupPoints.clear()
            val sameStoreLocationCode =
                getPickupPoints().map { mVStore -> mVStore.pickupPointUiModel.pickupPointCode }
            // Different stores per variant: each item gets the store at its own position
            if (sameStoreLocationCode.distinct().size > 1) {
                // For example, codes A and B give item 0 store A and item 1 store B.
                item.productItemPickupPoints.add(
                    getPickupPoints()[index]
                        .pickupPointUiModel
                        .toProductItemPickupPoint(productItem = item)
                )
            } else {
                getShippingSpecification().pickupPoint = getPickupPoints().first().pickupPointUiModel
            }
        }
    } else {
        // With no shipping pickup point chosen, a default PickupPointUiModel is used.
        val selectedPp = getShippingSpecification().pickupPoint ?: PickupPointUiModel()
        for (item in variantProductItems) {
            if (item.productItemPickupPoints.isNotEmpty()) {
                // Only the first entry is replaced. The new entry copies the item's prices,
                // wholesale settings and stock, and its online stock is set to the same stock
                // value.
                item.productItemPickupPoints.removeAt(0)
                item.productItemPickupPoints.add(
                    0,
                    selectedPp
                        .toProductItemPickupPoint(
                            shippingSpecification = getShippingSpecification(), productItem = item
                        )
                        .apply {
                            normalPrice = item.normalPrice
                            discount = item.discount.toDoubleOrZero()
                            sellingPrice = item.sellingPrice
                            wholesalePrices = item.wholesalePrices
                            wholesalePriceActivated = item.wholesalePriceActivated
                            stock = item.stock
                            onlineStock = item.stock
                            minimumStock = item.minimumStock
                            synchronizeStock = item.synchronizeStock
                        }
                )
            } else {
                item.productItemPickupPoints.add(
                    selectedPp.toProductItemPickupPoint(
                        shippingSpecification = getShippingSpecification(), productItem = item
                    )
                )
            }
        }
    }
    getShippingSpecification().pickUpPointUpdated = true
    addEditProductUiModel.productSpecificationShippingUiModel = getShippingSpecification()
    productRepository.updateModel(addEditProductUiModel)
}
