package app.source

import api.BusinessPartnerApi
import api.ProductShareApi
import api.PromoApi

/**
 * The share screens' remote source: the store, product and promo share endpoints that
 * ShareRepoImpl hands its calls on to.
 */
class ShareRemoteDataSource(
    val productShareApi: ProductShareApi,
    val promoApi: PromoApi,
    val businessPartnerApi: BusinessPartnerApi
) {
    fun getShareStoreDetail() = businessPartnerApi.getShareDetail()

    fun getShareProductDetail(productSku: String, pickupPointCode: String?) =
        productShareApi.getProductShareDetail(productSku, pickupPointCode)

    fun getPromoShareDetail(promoCode: String) = promoApi.getPromoShareDetail(promoCode)

    fun getMerchantVoucherShareDetail(promoCode: String) = promoApi.getMerchantVoucherShareDetail(promoCode)

    fun getSharePromos(promoTypes: List<String>) = promoApi.getSharePromos(promoTypes)
}
