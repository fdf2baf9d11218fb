/*
 * Serves share details for stores, products, promos and merchant vouchers by delegating each call
 * straight to the remote source. It also exposes that source's productShareApi as the repository's
 * service. Each getter returns whatever the remote source returns, with no caching or scheduling
 * added in these methods.
 */
package app.share

import api.ProductApi
import api.ProductShareApi
import app.base.ShareRepository
import io.reactivex.Observable
import app.source.AppSchedulerProvider
import app.source.ShareCacheDataSource
import app.source.ShareLocalDataSource
import app.source.ShareRemoteDataSource

class ShareRepoImpl(
    val remoteSource: ShareRemoteDataSource,
    val localSource: ShareLocalDataSource,
    val cacheSource: ShareCacheDataSource,
    val scheduler: AppSchedulerProvider,
    /** The product API, for the share screen's pickup point sheet (its pages of the store's pickup points). */
    val api: ProductApi
) : ShareRepository(3) {

    /**
     * A getter, so each access reads the remote source's current api object.
     */
    override val service: ProductShareApi get() = remoteSource.productShareApi

    fun getShareStoreDetail() = remoteSource.getShareStoreDetail()

    /**
     * A null pickupPointCode is passed through to the remote source as it is.
     */
    fun getShareProductDetail(productSku: String, pickupPointCode: String?) =
        remoteSource.getShareProductDetail(productSku, pickupPointCode)

    fun getPromoShareDetail(promoCode: String) = remoteSource.getPromoShareDetail(promoCode)

    fun getMerchantVoucherShareDetail(promoCode: String) = remoteSource.getMerchantVoucherShareDetail(promoCode)

    fun getSharePromos(promoTypes: List<String>) = remoteSource.getSharePromos(promoTypes)

    /**
     * Returns a fixed qualified name instead of deriving it from the class, so moving or renaming
     * this class does not change the value.
     */
    override fun className(): String {
        return "com.midarix.blibli.mta.share.repository.impl.ShareRepoImpl"
    }

    companion object {
        @JvmStatic
        fun withPrefix(source: Observable<String>, prefix: String): Observable<String> {
            return source.map {
                "$prefix$it"
            }
        }
    }
}
