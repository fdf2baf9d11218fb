/*
 * These three independent extension mappers each turn one server list into UI rows or request
 * items in a single pass, with no shared state. Missing fields fall back to an empty string, 0,
 * 0.0 or false, so a row can be built from any mostly-null response. Only convertToPromoItem can
 * return fewer items than it receives.
 */
package app.promo.mapper

import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.lib.model.request.promo.PromoCreateOrUpdateItemRequest
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherListResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel

/**
 * Products of a discount's detail page as list rows. The stock is the level 1 stock for items
 * whose stock is synchronised, else the level 2 stock; the image is the static host, the image
 * catalogue path and the image's location.
 */
fun List<ProductItemResponse>.convertToProductItem(
    environmentSettingsRepository: EnvironmentSettingsRepository
): List<ProductItemUiModel> {
    // The prefix is built once per call, not once per item. The parts are joined with no separator
    // added, so each part must carry its own slashes. A response with no image location gets only
    // the prefix as its path.
    val imagePrefix = environmentSettingsRepository.staticSrcUrl + environmentSettingsRepository.imageCatalogFullPath
    // A null synchronizeStock counts as not synchronised and uses level 2. For example,
    // synchronizeStock = true with stockLv1 = null gives a stock of 0, which later sets outOfStock
    // to true.
    return map { response ->
        val stock = if (response.synchronizeStock == true) response.stockLv1 ?: 0 else response.stockLv2 ?: 0
        // The discount is normal minus promo price, e.g. 100000.0 − 75000.0 = 25000.0. With no
        // discountPrice, the promo price is 0.0 and the discount equals the whole normal price.
        val normalPrice = response.prices?.price ?: 0.0
        val promoPrice = response.discountPrice ?: 0.0
        // Stock and quota become strings, so a missing quota shows as "0". The out-of-stock flag
        // uses the same stock value chosen above.
        ProductItemUiModel(
            itemName = response.itemName.orEmpty(),
            itemSku = response.itemSku.orEmpty(),
            normalPrice = normalPrice,
            sellingPrice = response.prices?.salePrice ?: 0.0,
            sellingDiscount = response.prices?.salePricePercentage ?: 0.0,
            promoPrice = promoPrice,
            promoDiscount = response.priceDiscountPercentage ?: 0.0,
            discount = normalPrice - promoPrice,
            stock = stock.toString(),
            stockQuota = (response.originalQuota ?: 0).toString(),
            imagePath = imagePrefix + response.images?.locationPath.orEmpty(),
            pickupPointName = response.pickupPointName.orEmpty(),
            itemNotAvailable = response.itemDataNotAvailable ?: false,
            productPromoStatusMode = ProductPromoStatusModel(
                outOfStock = stock == 0,
                archived = response.archived ?: false
            ),
            failedReason = response.failedReason.orEmpty(),
            fbbActive = response.fbbActivated ?: false,
            cncBuyable = response.cncBuyable ?: false,
            cncDiscoverable = response.cncDiscoverable ?: false
        )
    }
}

/**
 * Selected promo items as the items of a create or update request. [includeDisabled] keeps the
 * disabled items too (an update sends every item); otherwise they are left out.
 */
fun List<ProductPromoItemUiModel>.convertToPromoItem(includeDisabled: Boolean): List<PromoCreateOrUpdateItemRequest> =
    filter { includeDisabled || !it.disabled }
        .map {
            // soldQuantity is always sent as 0. For example, with includeDisabled = false, the
            // list [enabled, disabled] yields one request item.
            PromoCreateOrUpdateItemRequest(
                productSku = it.productSku,
                itemSku = it.itemSku,
                pickupPointCode = it.pickupPointCode,
                itemPickupPointId = it.itemPickupPointId,
                itemName = it.name,
                categoryCode = it.categoryCode,
                discountPrice = it.promoSellingPrice,
                offerPrice = it.normalPrice,
                priceDiscountPercentage = it.promoDiscount,
                originalQuota = it.stockQuota,
                soldQuantity = 0,
                markForDelete = it.markForDelete
            )
        }

/** Vouchers of the voucher list page as list rows. */
fun List<MerchantVoucherListResponse>.convertToVoucherListItem(): List<VoucherListUiModel> =
    map { response ->
        val blibliBudget = response.blibliBudgetPercentage ?: 0.0
        // coveredByBlibli is true only when the budget percentage is above 0.0, so a null budget
        // reads as not covered. Dates and toUsersResponse are passed on unchanged and may be null.
        // Missing quota counts become 0.
        VoucherListUiModel(
            voucherCode = response.voucherCode.orEmpty(),
            voucherName = response.voucherName.orEmpty(),
            voucherStatus = response.voucherStatus.orEmpty(),
            createdDate = response.createdDate,
            startDate = response.startDate,
            endDate = response.endDate,
            usedQuota = response.quota?.used ?: 0,
            totalQuota = response.quota?.total ?: 0,
            markForStop = response.markForStop ?: false,
            allStore = response.allStore ?: false,
            voucherType = response.voucherType.orEmpty(),
            blibliBudgetPercentage = blibliBudget,
            coveredByBlibli = blibliBudget > 0.0,
            toUsersResponse = response.toUsersResponse
        )
    }
