/*
 * Copies the given product items and publishes them as the variant live data's item list. Each
 * item's pickup point entries are copied too. With MPP enabled they keep their own prices and
 * stock; otherwise they take the item's prices, stock, and display and buy flags. Wholesale
 * prices, images and deleted active images are copied element by element, so the new lists are
 * separate from those of the input items.
 */
package app.product.creation

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint

suspend fun AddEditProductPriceAndStockViewModel.productItemCopy(productItems: List<ProductItemUiModel>) {
    val copiedActualProductItems = ArrayList<ProductItemUiModel>()
    for (productItem in productItems) {
        val copiedProductItemPps: MutableList<ProductItemPickupPoint>
        if (isMppEnabled()) {
            copiedProductItemPps =
                productItem.productItemPickupPoints.map { pickupPoint ->
                    pickupPoint.copy(
                        wholesalePrices =
                            pickupPoint.wholesalePrices?.map { wholesalePrice ->
                                wholesalePrice.copy()
                            }?.toMutableList()
                    )
                }.toMutableList()
        } else {
            // Every pickup point of the item gets the same item-level values. Two pickup points
            // with stocks 3 and 7 on an item with stock 5 both end up with 5.
            copiedProductItemPps = productItem.productItemPickupPoints.map { pickupPoint ->
                pickupPoint
                    .copy(
                        wholesalePrices =
                            productItem.wholesalePrices?.map { wholesalePrice ->
                                wholesalePrice.copy()
                            }?.toMutableList(),
                        normalPrice = productItem.normalPrice,
                        sellingPrice = productItem.sellingPrice,
                        stock = productItem.stock,
                        originalStock = productItem.originalStock,
                        minimumStock = productItem.minimumStock,
                        wholesalePriceActivated = productItem.wholesalePriceActivated,
                        synchronizeStock = productItem.synchronizeStock
                    )
                    .apply {
                        display = productItem.displayable
                        buyable = productItem.buyable
                        cncBuyable = productItem.cncBuyable
                        cncDisplayable = productItem.cncDisplayable
                        // An item with no fbbActive value keeps the pickup point's own flag.
                        fbbActive = productItem.fbbActive ?: pickupPoint.fbbActive
                    }
            }.toMutableList()
        }
        copiedActualProductItems.add(
            productItem.copy(
                productItemPickupPoints = copiedProductItemPps,
                wholesalePrices =
                    productItem.wholesalePrices?.map { wholesalePrice -> wholesalePrice.copy() }?.toMutableList(),
                images = productItem.images.map { image -> image.copy() }.toMutableList(),
                deletedActiveImages =
                    productItem.deletedActiveImages.map { image -> image.copy() }.toMutableList()
            )
        )
    }
    val currentProductVariant = addEditProductUiModel().productVariantUiModel
    // The live data's variant is used when present and the model's variant only when it is null.
    // Either way, only the item list is replaced.
    val productVariantUiModel = productVariantLiveData.value ?: currentProductVariant
    productVariantLiveData.value =
        productVariantUiModel.copy(productItems = copiedActualProductItems.toMutableList())
}
