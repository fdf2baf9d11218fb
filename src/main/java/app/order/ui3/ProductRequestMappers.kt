/*
 * Turns the product edit screen's model into request objects for the product service.
 * buildEditPriceStockRequest builds the whole price-and-stock edit request. It builds the image
 * models once and maps each current item to a variant request. It fills the add and delete
 * pickup-point lists through the two list mappers at the end, which both drop entries without an
 * item SKU. firstPriceOrDefault and filterViewConfigs each read one part of a variant response,
 * and fall back to a default price or an empty list when the response has none.
 */
package app.order.ui3

// The product request mappers that core files import from app.order.ui3 (ProductPickupPointViewModel, ui/observer/Cookie,
// SubmitEditProductUseCase), moved here unchanged out of ProductUiScreens.kt, which stays out.

import com.midarix.blibli.mta.lib.model.request.product.AddPickupPointRequest
import com.midarix.blibli.mta.lib.model.request.product.DeletePickupPointRequest
import com.midarix.blibli.mta.lib.model.request.product.EditPriceStockVariantInfoRequest
import com.midarix.blibli.mta.lib.model.response.product.Price
import com.midarix.blibli.mta.lib.model.response.product.ProductVariantResponse
import com.midarix.blibli.mta.lib.model.response.product.ViewConfig
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditPriceStockInfoRequestV2
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.product.mapper.ProductRequestMapper
import app.product.mapper.buildImageModels
import java.util.ArrayList

/**
 * productItems keeps the order and count of currentProductItems. pickupPoints and
 * deletedPickupPoints lose any entry whose itemSku is empty.
 */
fun buildEditPriceStockRequest(
    addEditProductUiModel: AddEditProductUiModel,
    currentProductItems: List<ProductItemUiModel>,
    pickupPoints: List<ProductItemPickupPoint>,
    deletedPickupPoints: List<ProductItemPickupPoint>
): ProductEditPriceStockInfoRequestV2 {
    // The image models are built once and reused. They feed uniqueProductImages at the end, which
    // keeps only the models not flagged oldImage.
    val imageModels = buildImageModels(
        addEditProductUiModel.productInformationUiModel
            .productName,
        addEditProductUiModel.productInformationUiModel.brand
            .brandName,
        addEditProductUiModel.productCode,
        currentProductItems
    )
    val map = ProductRequestMapper.toImageMap(imageModels)

    return ProductEditPriceStockInfoRequestV2(
        addEditProductUiModel.productEditable,
        addEditProductUiModel.productInformationUiModel.syncToMasterProduct,
        addEditProductUiModel.revision,
        addEditProductUiModel.productInformationUiModel.productSku,
        addEditProductUiModel.productInformationUiModel.productName,
        addEditProductUiModel.productCode,
        productItems = currentProductItems.map {
            // itemName and generatedItemName both take the item's generatedItemName, and
            // gdnProductItemSku repeats itemSku. The pickup points come from toWholesaleRequests,
            // with an empty list as its second argument and false as its fourth.
            EditPriceStockVariantInfoRequest(
                itemSku = it.itemSku,
                skuCode = it.skuCode,
                productCode = addEditProductUiModel.productCode,
                productSku = it.productSku,
                merchantSku = it.merchantSku,
                merchantCode = it.merchantCode,
                itemName = it.generatedItemName,
                generatedItemName = it.generatedItemName,
                gdnProductItemSku = it.itemSku,
                upcCode = it.upcCode,
                freeSample = it.freeSample,
                modifiedItemPickupPoints = ProductRequestMapper.toWholesaleRequests(
                    it,
                    emptyList(),
                    addEditProductUiModel.productInformationUiModel.freeSample,
                    false,
                    addEditProductUiModel.isFaasActivated
                ),
                productType = addEditProductUiModel.productSpecificationShippingUiModel.selectedShippingType,
                attributesMap = it.attributeMap,
            ).apply {
                // A blank itemSku marks the item as newly added, but only when the product is not
                // in revision. Otherwise newlyAddedItem keeps whatever value the request already
                // had.
                if (it.itemSku.isBlank() && !addEditProductUiModel.revision) {
                    newlyAddedItem = true
                }
            }
        },
        addPickupPoints = pickupPoints.toPickupPointRequests(addEditProductUiModel.productInformationUiModel.freeSample),
        deletePickupPoints = toDeletePickupPointRequests(deletedPickupPoints),
        uniqueProductImages = imageModels.filterNot { it.oldImage }
    )
}

/**
 * Returns the first price, or a fresh Price() when prices is null or empty, so the caller always
 * gets a non-null value.
 */
fun firstPriceOrDefault(response: ProductVariantResponse): Price {
    return response.prices
        ?.firstOrNull()
        ?: Price()
}

fun filterViewConfigs(response: ProductVariantResponse): List<ViewConfig> {
    return response.viewConfigs
        ?.filter {
            // Matching is exact and case-sensitive, so only the channels DEFAULT and CNC pass. A
            // null viewConfigs list gives an empty list.
            it.channelId == "DEFAULT" || it.channelId == "CNC"
        }
        .orEmpty()
}

/**
 * Keeps the input order and skips points with an empty itemSku. Wholesale prices go through
 * toPriceRequests with isFreeSample. The boolean wholesalePriceActivated is sent as the string
 * "true" or "false".
 */
fun List<ProductItemPickupPoint>.toPickupPointRequests(isFreeSample: Boolean): ArrayList<AddPickupPointRequest> {
    val requests = ArrayList<AddPickupPointRequest>()

    forEach { pickupPoint ->
        val request = pickupPoint
            .takeIf { it.itemSku.isNotEmpty() }
            ?.let { item ->
                // Synchronized stock is sent as 0; otherwise the online stock is deducted unless it was synchronized before
                val finalStock = if (item.synchronizeStock) {
                    // Example with stock 10 and onlineStock 3: a synchronized point sends 0. A
                    // point not synchronized now but synchronized originally sends 10. Any other
                    // point sends 10 - 3 = 7, and with onlineStock 12 it would send -2.
                    0
                } else if (item.originalSynchronizeStock) {
                    item.stock
                } else {
                    item.stock - item.onlineStock
                }
                AddPickupPointRequest(
                    itemSku = item.itemSku,
                    fbbActive = item.fbbActive,
                    productSku = item.productSku,
                    pickupPointId = item.pickupPointId,
                    minimumStock = item.minimumStock,
                    synchronizeStock = item.synchronizeStock,
                    price = item.normalPrice,
                    salePrice = item.sellingPrice,
                    sellerSku = item.sellerSku,
                    stock = finalStock,
                    display = item.display,
                    buyable = item.buyable,
                    cncActive = item.cncBuyable,
                    cncDisplay = item.cncDisplayable,
                    productItemWholesalePriceRequests = ProductRequestMapper.toPriceRequests(item.wholesalePrices, isFreeSample),
                    wholesalePriceActivated = item.wholesalePriceActivated.toString()
                )
            }
        // takeIf gives null for a point without an SKU, and that point is not added. If no point
        // has an SKU, the list comes back empty.
        request?.let { requests.add(it) }
    }
    return requests
}

/**
 * Uses the same filter as toPickupPointRequests: only points with a non-empty itemSku become
 * delete requests. Each request carries just the SKU and the pickup point id, and empty input
 * gives an empty list.
 */
fun toDeletePickupPointRequests(pickupPoints: List<ProductItemPickupPoint>): ArrayList<DeletePickupPointRequest> {
    val requests = ArrayList<DeletePickupPointRequest>()
    pickupPoints.forEach { pickupPoint ->
        val request = pickupPoint
            .takeIf { it.itemSku.isNotEmpty() }
            ?.let { item ->
                DeletePickupPointRequest(
                    item.itemSku,
                    item.pickupPointId
                )
            }
        request?.let { requests.add(it) }
    }
    return requests
}
