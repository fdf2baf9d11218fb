/*
 * Turns one page of the promo item response into ProductPromoItemUiModel rows and publishes the
 * merged list. totalItems is taken from the metadata, with null giving 0. Page 0 replaces whatever
 * was held before, while later pages are appended to promoItems. The merged list is emitted on
 * eventChannel first and only then stored in promoItems.
 */
package app.promo.product

import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel
import common.ImageUrlBuilder

suspend fun AddEditProductPromoItemViewModel.mapPromoResponse(partnersRestListResponse: PartnersRestListResponse) {
    val metaData = partnersRestListResponse.metaData
    val intOrZero = AppUtils2.intOrZero(metaData?.totalItems)
    totalItems = intOrZero
    val content = partnersRestListResponse.content
    val items = content ?: emptyList()
    // Page 0 drops the previously held items, so a reload that starts again at page 0 does not
    // keep stale rows.
    val existingItems = if (pageIndex > 0) promoItems else emptyList()
    val imageUrlMapper = imageUrlMapper
    val arrayList = ArrayList<ProductPromoItemUiModel>(items.size)
    val iterator = items.iterator()
    while (true) {
        val flag = iterator.hasNext()
        if (!flag) {
            break
        }
        val next = iterator.next()
        val itemSku = next.itemSku
        val str = itemSku ?: ""
        val productSku = next.productSku
        val str2 = productSku ?: ""
        val itemName = next.itemName
        val itemNameOrEmpty = itemName ?: ""
        val prices = next.prices
        val doubleOrNull = prices?.price
        val prices2 = next.prices
        val doubleOrNull2 = prices2?.salePrice
        val prices3 = next.prices
        val doubleOrNull3 = prices3?.salePricePercentage
        val synchronizeStock = next.synchronizeStock
        val stockLv1 = next.stockLv1
        val stockLv2 = next.stockLv2
        // A null synchronizeStock counts as false. For example, synchronizeStock null, stockLv1 5
        // and stockLv2 3 give a stock of 3, and a missing level gives 0.
        val intOrZero2 = if (AppUtils2.toBooleanOrFalse(synchronizeStock)) {
            AppUtils2.intOrZero(stockLv1)
        } else {
            AppUtils2.intOrZero(stockLv2)
        }
        val prices4 = next.prices
        val doubleOrNull4 = prices4?.lowestPrice
        val images = next.images
        val locationPath = images?.locationPath
        // imageUrlMapper.target is cast to ImageUrlBuilder, and the location path is passed to it
        // even when null.
        val imageUrl = (imageUrlMapper.target as ImageUrlBuilder).buildImageUrl(locationPath)
        val merchantPromoDiscount = next.merchantPromoDiscount
        val promoBundling = next.promoBundling
        val categoryCode = next.categoryCode
        val campaignName = next.campaignName
        val str3 = campaignName ?: ""
        // A missing campaignFinalPrice becomes 0.0, while the price fields above stay null when
        // absent.
        val doubleOrZero = AppUtils2.doubleOrZero(next.campaignFinalPrice)
        val pickupPointName = next.pickupPointName
        val pickupPointCode = next.pickupPointCode
        val itemPickupPointId = next.itemPickupPointId
        val booleanOrFalse = AppUtils2.toBooleanOrFalse(next.cncDiscoverable)
        val booleanOrFalse2 = AppUtils2.toBooleanOrFalse(next.cncBuyable)
        val booleanOrFalse3 = AppUtils2.toBooleanOrFalse(next.fbbActivated)
        val itemUiModel = ProductPromoItemUiModel(
            itemSku = str,
            productSku = str2,
            itemName = itemNameOrEmpty,
            price = doubleOrNull,
            salePrice = doubleOrNull2,
            salePricePercentage = doubleOrNull3,
            lowestPrice = doubleOrNull4,
            stock = intOrZero2,
            imageUrl = imageUrl,
            promoBundling = promoBundling,
            productPromoDiscount = merchantPromoDiscount,
            itemPickupPointId = itemPickupPointId,
            pickupPointCode = pickupPointCode,
            pickupPointName = pickupPointName,
            categoryCode = categoryCode,
            campaignFinalPrice = doubleOrZero,
            campaignName = str3,
            fbbActivated = booleanOrFalse3,
            cncBuyable = booleanOrFalse2,
            cncDiscoverable = booleanOrFalse,
        )
        val stock = itemUiModel.stock
        val buyable = next.buyable
        val archived = next.archived
        // Because a missing stock becomes 0, such an item counts as out of stock. buyable false
        // marks the item rejected, while a null buyable does not.
        itemUiModel.productPromoStatusModel = ProductPromoStatusModel(
            isOosItem = stock == 0,
            isArchivedItem = AppUtils2.toBooleanOrFalse(archived),
            isRejectedItem = AppUtils2.toBooleanOrFalse(if (buyable != null) !buyable else null),
        )
        arrayList.add(itemUiModel)
    }
    // New items come after the ones already held, so a second page lands behind the first in
    // the list.
    val mergedItems = existingItems + arrayList
    // Emitting can suspend until slow collectors take the previous value, so promoItems is updated
    // only after the emit returns.
    eventChannel.emit(mergedItems)
    promoItems = mergedItems
}
