/*
 * Gathers grid scroll queries, reactive callbacks, a reCAPTCHA continuation and promo mapping
 * behind one untyped target. Each method casts target to the type it needs, so the constructor
 * argument decides which methods work. The GridState readers feed calculateDistanceTo. The mapping
 * helpers turn nullable responses into UI models and filters into request bodies.
 */
package app.login

import android.util.Log
import android.util.SparseArray
import checks.ObjectChecks
import com.midarix.blibli.mta.lib.model.request.promo.ProductSummaryProductListRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.WholesaleConfigResponse
import com.midarix.blibli.mta.lib.model.response.promotion.ProductSummaryProductListResponse
import com.midarix.blibli.mta.promotion.model.product.FilterProductPromoModel
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbr
import extensions.orEmptyText
import extensions.orFalse
import extensions.orZeroDouble
import extensions.orZeroInt
import functions.Action
import functions.Function
import gridstate.GridItemInfo
import gridstate.GridState
import imaging.ImageKeyBuilder
import mappers.MapperFunction
import mappers.ResponseMapper
import operators.LatestFromManyOperator
import pools.InstancePool
import app.product.edit2.ProductEditRepository
import promo.PromoProductProvider
import promotype.PromoTypeGroups
import reactive.CompletableSink
import io.reactivex.Observable
import retrofit2.Response
import scrolling.ItemScrollScope

class PromoProductAdapter : ItemScrollScope, Action, Function<Any?, Any?>, Continuation<Any?, Any?>,
    PromoProductProvider {

    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(productRepository: ProductEditRepository) {
        target = productRepository
    }

    /**
     * Kind 17 gives a SparseArray with initial capacity 10, and any other kind gives
     * InstancePool(3).
     */
    constructor(kind: Int) {
        when (kind) {
            17 -> target = SparseArray<Any?>(10)
            else -> target = InstancePool(3)
        }
    }

    constructor()

    override fun itemCount(): Int {
        return (target as GridState).layoutInfo().totalItemsCount
    }

    /**
     * Passes the value to the combiner as a one-element array and rejects a null result.
     */
    override fun apply(value: Any?): Any? {
        val result = (target as LatestFromManyOperator).combiner.apply(arrayOf<Any?>(value))
        ObjectChecks.requireNonNull(result, "The combiner returned a null value")
        return result
    }

    /**
     * The response stream is flat-mapped through a MapperFunction built around a ResponseMapper.
     */
    fun loadWholesaleConfig(categoryCode: String): Observable<*> {
        val productRepository = target as ProductEditRepository
        val source: Observable<Response<GdnRestSingleResponse<WholesaleConfigResponse>>> =
            productRepository.api.getWholesaleConfig(categoryCode)
        val mapper = ResponseMapper(10)
        return source.flatMap(MapperFunction(20, mapper))
    }

    /**
     * Falls back to 0 when no item is visible.
     */
    override fun lastVisibleItemIndex(): Int {
        val lastItem =
            ((target as GridState).layoutInfo().visibleItemsInfo as List<*>).lastOrNull() as GridItemInfo?
        return lastItem?.index ?: 0
    }

    /**
     * Missing text becomes empty and missing numbers become zero. The image URL is passed through
     * the ImageKeyBuilder held in target.
     */
    fun mapToPromoUiModels(
        responses: List<ProductSummaryProductListResponse>
    ): ArrayList<ProductPromoUiModel> {
        return responses.map {
            ProductPromoUiModel(
                productName = it.productName.orEmptyText(),
                productSku = it.productSku.orEmpty(),
                productCode = it.productCode.orEmpty(),
                productImageUrl = (target as ImageKeyBuilder).buildKey(it.imageUrl.orEmpty()),
                categoryName = it.categoryName.orEmptyText(),
                minPrice = it.minPrice.orZeroDouble(),
                maxPrice = it.maxPrice.orZeroDouble(),
                isInStock = it.inStock ?: run {
                    // When inStock is absent, stockLv1 is used if synchronizeStock is true and
                    // stockLv2 otherwise. For example, true with stockLv1 0 and stockLv2 5 gives
                    // false.
                    val sumStock = if (it.synchronizeStock.orFalse()) {
                            it.stockLv1.orZeroInt()
                        } else {
                            it.stockLv2.orZeroInt()
                        }
                    sumStock > 0
                },
            )
        } as ArrayList<ProductPromoUiModel>
    }

    override fun snapToItem(index: Int, scrollOffset: Int) {
        (target as GridState).snapToItem(index, scrollOffset)
    }

    override fun firstVisibleItemScrollOffset(): Int {
        return (target as GridState).scrollPosition.scrollOffset.intValue()
    }

    /**
     * Returns the offset of a visible target and 0 when nothing is visible. Otherwise it
     * estimates: sizes 100, 100 and 130 average 110, and spacing 10 makes 120. Target 10 with
     * first visible index 4 and offset 30 then gives 6 × 120 − 30 = 690, and targets before the
     * first visible item give negative values.
     */
    override fun calculateDistanceTo(targetIndex: Int): Float {
        val layoutInfo = (target as GridState).layoutInfo()
        val items = layoutInfo.visibleItemsInfo as List<*>

        if (items.isEmpty()) {
            return 0f
        }

        val item = items.firstOrNull {
            (it as GridItemInfo).index == targetIndex
        } as GridItemInfo?

        return if (item == null) {
            // The item is not visible, so estimate from the average visible item size plus spacing
            val averageSize = items
                .sumOf { (it as GridItemInfo).mainAxisSize } / items.size + layoutInfo.mainAxisItemSpacing

            ((targetIndex - firstVisibleItemIndex()) * averageSize).toFloat() - firstVisibleItemScrollOffset()
        } else {
            item.offset.toFloat()
        }
    }

    override fun firstVisibleItemIndex(): Int {
        return (target as GridState).scrollPosition.index.intValue()
    }

    override fun run() {
        (target as CompletableSink).onComplete()
    }

    /**
     * On success, runs the RecaptchaAction in target on the produced client. A zzbr failure is
     * logged when INFO is loggable and replaced with an already-successful task. Any other
     * exception becomes a failed task.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
        }
        val exception: Exception = Preconditions.checkNotNull(task.exception)
        if (exception is zzbr) {
            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                Log.i(
                    "RecaptchaHandler",
                    "Ignoring error related to fetching recaptcha config - " + exception.message
                )
            }
            return Tasks.forResult("")
        }
        return Tasks.forException<Any?>(exception)
    }

    companion object {

        /**
         * Online promo types get channel type ONLINE. Bundling types get the bundling type and
         * complementary flag. The online check wins, and types in neither group get neither field.
         */
        @JvmStatic
        fun buildProductSummaryRequest(
            filterProductPromoModel: FilterProductPromoModel
        ): ProductSummaryProductListRequest {
            val requestBody = ProductSummaryProductListRequest(
                categoryCode = filterProductPromoModel.categoryCode,
                minPrice = filterProductPromoModel.minPrice,
                maxPrice = filterProductPromoModel.maxPrice,
                keyword = filterProductPromoModel.keyword,
            )

            if (PromoTypeGroups.onlineChannelTypes.contains(filterProductPromoModel.promoType))
                requestBody.channelType = "ONLINE"
            else if (PromoTypeGroups.bundlingTypes.contains(filterProductPromoModel.promoType)) {
                requestBody.bundlingType = filterProductPromoModel.promoType
                requestBody.complementary = filterProductPromoModel.complementary
            }
            return requestBody
        }
    }
}
