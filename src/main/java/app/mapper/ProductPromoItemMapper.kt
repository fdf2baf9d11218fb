package app.mapper

import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel

/**
 * A product of a promo as an editable promo row. The stock is the level 1 stock for items whose
 * stock is synchronised, else the level 2 stock; the image is [imagePrefix] followed by the image's
 * location. Items in a campaign whose SKU is switched off can't be edited.
 */
fun ProductItemResponse.toProductPromoItemUiModel(imagePrefix: String): ProductPromoItemUiModel {
    val stock = if (synchronizeStock == true) stockLv1 ?: 0 else stockLv2 ?: 0
    return ProductPromoItemUiModel(
        itemSku = itemSku.orEmpty(),
        productSku = productSku.orEmpty(),
        name = itemName.orEmpty(),
        normalPrice = prices?.price,
        currentSellingPrice = prices?.salePrice,
        discount = prices?.salePricePercentage,
        lowestPrice = prices?.lowestPrice,
        promoDiscount = priceDiscountPercentage,
        promoSellingPrice = discountPrice,
        stock = stock,
        stockQuota = originalQuota,
        image = imagePrefix + images?.locationPath.orEmpty(),
        promoBundling = promoBundling,
        merchantPromoDiscount = merchantPromoDiscount,
        campaign = campaign ?: false,
        itemPickupPointId = itemPickupPointId,
        pickupPointCode = pickupPointCode,
        pickupPointName = pickupPointName.orEmpty(),
        categoryCode = categoryCode,
        disabled = campaign == true && skuEnable == false,
        campaignPrice = campaignFinalPrice ?: 0.0,
        campaignName = campaignName.orEmpty(),
        productPromoStatusModel = ProductPromoStatusModel(
            outOfStock = stock == 0,
            archived = archived ?: false
        ),
        fbbActive = fbbActivated ?: false,
        cncBuyable = cncBuyable ?: false,
        cncDiscoverable = cncDiscoverable ?: false
    )
}
