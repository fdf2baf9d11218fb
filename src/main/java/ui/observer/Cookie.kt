package ui.observer

import api.ProductApi
import app.order.ui3.filterViewConfigs
import app.order.ui3.firstPriceOrDefault
import app.product.mapper.isAnyPromoActive
import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.request.product.GetProductItemPickupPointRequest
import com.midarix.blibli.mta.lib.model.response.product.ProductVariantResponse
import com.midarix.blibli.mta.product.model.ProductPriceAndStockModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import io.reactivex.Observable

/**
 * The price and stock screens' source of a product's item pickup points (the name that
 * ProductPickupPointViewModel, its subclasses, PickupPointRequestFactory and the view-model
 * factories give it): one page of ProductApi.getProductItemPickupPoints, as the
 * ProductPriceAndStockModel that PriceStockCallback pages through.
 */
class Cookie(private val productApi: ProductApi) {

    /**
     * The server sends one row per item and pickup point; each row becomes an item with that one
     * pickup point (PriceStockCallback joins the rows of one itemSku). totalItems is the server's,
     * or 0 for an empty page.
     */
    fun getProductItemPickupPoints(
        productSku: String,
        page: Int,
        request: GetProductItemPickupPointRequest,
    ): Observable<ProductPriceAndStockModel> =
        // Every view config is asked for (not only the default one): the rows carry CNC ones too.
        productApi.getProductItemPickupPoints(productSku, page, PAGE_SIZE, false, request)
            .map { response ->
                ApiResponses.checkSuccess(response)
                val body = response.body()
                val rows = body?.content.orEmpty()
                ProductPriceAndStockModel(
                    productItems = rows.map { toProductItem(it) },
                    // An empty page ends the paging: the total may count rows while the callback
                    // compares it with the items it holds.
                    totalItems = if (rows.isEmpty()) 0 else body?.metaData?.totalItems ?: 0,
                )
            }

    private fun toProductItem(row: ProductVariantResponse): ProductItemUiModel {
        val price = firstPriceOrDefault(row)
        val configs = filterViewConfigs(row)
        val online = configs.firstOrNull { it.channelId == "DEFAULT" }
        val cnc = configs.firstOrNull { it.channelId == "CNC" }
        val synchronizeStock = row.synchronizeStock == true
        // A synchronized item sells the warehouse stock (level 1), any other its own (level 2).
        val stock = (if (synchronizeStock) row.availableStockLevel1 else row.availableStockLevel2) ?: 0
        val ongoingPromo = isAnyPromoActive(row)
        val pickupPoint = ProductItemPickupPoint(
            itemSku = row.itemSku.orEmpty(),
            sellerSku = row.merchantSku.orEmpty(),
            productSku = row.productSku.orEmpty(),
            pickupPointId = row.pickupPointCode.orEmpty(),
            pickupPointName = row.pickupPointName.orEmpty(),
            productItemName = row.itemName.orEmpty(),
            display = online?.display == true,
            delivery = row.pickupPointDeliveryActive ?: true,
            buyable = online?.buyable == true,
            cncBuyable = cnc?.buyable == true,
            cncDisplayable = cnc?.display == true,
            fbbActive = row.fbbActivated == true,
            cncEnabled = row.cncActive == true,
            wholesalePriceActivated = row.wholesalePriceActivated,
            normalPrice = price.price ?: 0.0,
            originalSellingPrice = price.salePrice ?: 0.0,
            sellingPrice = price.salePrice ?: 0.0,
            stock = stock,
            originalStock = stock,
            minimumStock = row.minimumStockLevel2 ?: 0,
            warehouseStock = row.availableStockLevel1 ?: 0,
            onlineStock = stock,
            reservedStock = row.reservedStockLevel2 ?: 0,
            synchronizeStock = synchronizeStock,
            originalSynchronizeStock = synchronizeStock,
            merchantPromoDiscount = row.merchantPromoDiscount == true,
            promoBundling = row.promoBundling == true,
            itemCampaignMapped = row.itemCampaignMapped == true,
            itemCampaignActivated = row.itemCampaignActivated == true,
            priceNeedRevision = row.priceNeedRevision == true,
            priceEditEnabled = row.priceEditDisabled != true,
            priceUpdateCriteria = row.priceUpdateCriteria.orEmpty(),
            upcCode = row.upcCode.orEmpty(),
            hasOngoingPromo = ongoingPromo,
            promoTypes = row.promoTypes.orEmpty(),
            minimumCampaignPrice = row.campaignMinPrice,
            maximumCampaignPrice = row.campaignMaxPrice,
            campaignPrice = row.campaignCurrentPrice,
        )
        pickupPoint.setDiscountBasedOnSellingPrice(pickupPoint.sellingPrice)
        val item = ProductItemUiModel(
            itemName = row.itemName.orEmpty(),
            upcCode = row.upcCode.orEmpty(),
            merchantSku = row.merchantSku.orEmpty(),
            skuCode = row.skuCode.orEmpty(),
            itemSku = row.itemSku.orEmpty(),
            originalSellingPrice = pickupPoint.originalSellingPrice,
            normalPrice = pickupPoint.normalPrice,
            sellingPrice = pickupPoint.sellingPrice,
            synchronizeStock = synchronizeStock,
            stock = stock,
            originalStock = stock,
            minimumStock = pickupPoint.minimumStock,
            reservedStock = pickupPoint.reservedStock,
            warehouseStock = pickupPoint.warehouseStock,
            onlineStock = stock,
            displayable = pickupPoint.display,
            buyable = pickupPoint.buyable,
            cncEnabled = pickupPoint.cncEnabled,
            cncDisplayable = pickupPoint.cncDisplayable,
            cncBuyable = pickupPoint.cncBuyable,
            attributeMap = row.attributesMap.orEmpty().toMutableMap(),
            wholesalePriceActivated = row.wholesalePriceActivated,
            wholesalePromoActivated = row.wholesalePromoActivated == true,
            promoTypes = pickupPoint.promoTypes,
            hasOngoingPromo = ongoingPromo,
            merchantPromoDiscount = pickupPoint.merchantPromoDiscount,
            promoBundling = pickupPoint.promoBundling,
            itemCampaignMapped = pickupPoint.itemCampaignMapped,
            itemCampaignActivated = pickupPoint.itemCampaignActivated,
            campaignPrice = row.campaignCurrentPrice,
            minimumCampaignPrice = row.campaignMinPrice,
            maximumCampaignPrice = row.campaignMaxPrice,
            priceEditEnabled = pickupPoint.priceEditEnabled,
            priceNeedRevision = pickupPoint.priceNeedRevision,
            priceUpdateCriteria = pickupPoint.priceUpdateCriteria.toMutableList(),
            productSku = row.productSku,
            merchantCode = row.merchantCode,
            version = row.version,
            freeSample = row.freeSample,
            enableEdit = row.enableEdit,
            fbbActive = row.fbbActivated,
            productItemPickupPoints = mutableListOf(pickupPoint),
        )
        item.setDiscountBasedOnSellingPrice(item.sellingPrice)
        return item
    }

    companion object {
        /** Rows asked for per page; PriceStockCallback asks for the next page while the total exceeds what it holds. */
        const val PAGE_SIZE = 50
    }
}
