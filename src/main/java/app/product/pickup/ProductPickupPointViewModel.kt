/*
 * Holds the editable state behind a product's price-and-stock screens, where each variant item
 * carries its own list of pickup points with prices, stock, status and wholesale prices.
 * Subclasses supply the items LiveData and processProductItems, and edits made here change the
 * pickup point objects in place before launching a sync of the affected variant.
 * submitProductItems compares originalProductItems with the current items to find added and
 * removed pickup points. It then sends the changes to productEditUseCase in batches of 50 and
 * calls onDataLoaded after the batches succeed. Errors go out on eventFlow, and newPickupPoints,
 * deletedPickupPoints, pageNumber and pickupPointFilter are shared state that these methods fill
 * and drain.
 */
package app.product.pickup

import analytics.SessionPreferences
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accessibility.UploadedImages as SellerProductScreens
import app.order.ui3.buildEditPriceStockRequest
import featureflag.FeatureFlagRepository
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductImagesViewModel
import app.product.edit2.ProductRevisionStore
import app.product.mapper.reconcilePickupPoints
import app.productedit.SubmitVariantUseCase
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig2.RemoteConfigHandler
import app.room.dao.ObjectTriple
import ui.observer.Cookie
import app.util4.orZero
import app.util.toBooleanOrFalse
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.lib.model.request.product.GetProductItemPickupPointRequest
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Subclasses must provide productItemsLiveData and processProductItems. Most edit methods launch
 * on itemSource.tertiaryValue and return before that work runs.
 */
abstract class ProductPickupPointViewModel internal constructor(
    internal val sessionManager: SessionPreferences,
    internal val configStore: RemoteConfigStore,
    private val featureFlagManager: FeatureFlagRepository,
    private val pickupPointRepository: Cookie,
    remoteConfig: RemoteConfigHandler,
    val addProductRepository: ProductImagesViewModel,
    private val productRepository: ProductEditRepository,
    val productRevisionRepository: ProductRevisionStore,
    protected val itemSource: ObjectTriple,
    protected val productEditUseCase: SubmitVariantUseCase
) : BaseViewModel() {

    /**
     * productItems and getProductItems2 read their list from this LiveData through
     * getProductItemsFlow, and read an empty list while it holds no value.
     */
    abstract val productItemsLiveData: LiveData<List<ProductItemUiModel>>

    /**
     * Submit errors are emitted here as the Throwable itself. Because this shared flow keeps no
     * replay, an event emitted while nothing collects is lost.
     */
    protected val eventChannel = MutableSharedFlow<Any>()

    val eventFlow = eventChannel.asSharedFlow()

    /** The current items; a view model whose LiveData is built per read returns its list directly. */
    open val productItems: List<ProductItemUiModel>
        get() = getProductItemsFlow().value.orEmpty()

    /**
     * Each call returns a new list, so adding or removing entries leaves the source untouched. The
     * items themselves are the same objects, so changes to them are seen everywhere.
     */
    open fun getProductItems2(): MutableList<ProductItemUiModel> {
        val value = productItems
        return (value ?: emptyList()).toMutableList()
    }

    /**
     * The state must hold an AddEditProductUiModel. Any other value, including null, makes the
     * cast throw.
     */
    fun getAddEditProductUiModel(): AddEditProductUiModel {
        return productRepository.getState().value as AddEditProductUiModel
    }

    open fun getProductItemsFlow(): LiveData<List<ProductItemUiModel>> = productItemsLiveData


    /** A feature flag as the repository holds it ([default] when it holds none); the price-and-stock pages read it. */
    fun isFeatureEnabled(key: String, default: Boolean): Boolean = featureFlagManager.isEnabled(key, default)

    /**
     * Copies [pickupPoint]'s prices, stock and status to the other pickup points of variant [position], or
     * with [toAllVariants] to the same pickup point of every variant; with [emptyOnly] only to those
     * without a price. The changed variants are synced.
     */
    fun copyToAll(pickupPoint: ProductItemPickupPoint, toAllVariants: Boolean, emptyOnly: Boolean, position: Int) {
        copyPickupPoint(pickupPoint, toAllVariants, emptyOnly, position) {
            it.normalPrice = pickupPoint.normalPrice
            it.sellingPrice = pickupPoint.sellingPrice
            it.discount = pickupPoint.discount
            it.stock = pickupPoint.stock
            it.buyable = pickupPoint.buyable
            it.display = pickupPoint.display
            it.cncBuyable = pickupPoint.cncBuyable
            it.cncDisplayable = pickupPoint.cncDisplayable
        }
    }

    /** As [copyToAll], for the pickup point's wholesale prices and their activation ([emptyOnly]: to those without wholesale prices). */
    fun copyWholesaleToAll(pickupPoint: ProductItemPickupPoint, toAllVariants: Boolean, emptyOnly: Boolean, position: Int) {
        // Each wholesale price is copied into a new list, so later edits on one pickup point do
        // not show up on another.
        copyPickupPoint(pickupPoint, toAllVariants, emptyOnly, position, { it.wholesalePrices.isNullOrEmpty() }) {
            it.wholesalePriceActivated = pickupPoint.wholesalePriceActivated
            it.wholesalePrices = pickupPoint.wholesalePrices?.map { price -> price.copy() }?.toMutableList()
        }
    }

    /**
     * Without toAllVariants, only the variant at position is used, and every other pickup point on
     * it is a target; an out-of-range position selects nothing. With toAllVariants, only pickup
     * points with the source's pickupPointId are targets, and the source is skipped by identity.
     * For example, with three variants holding points A and B and the source being variant 0's A,
     * only variants 1 and 2's A change. By default emptyOnly keeps targets whose normalPrice is
     * 0.0.
     */
    private fun copyPickupPoint(
        source: ProductItemPickupPoint,
        toAllVariants: Boolean,
        emptyOnly: Boolean,
        position: Int,
        isEmpty: (ProductItemPickupPoint) -> Boolean = { it.normalPrice == 0.0 },
        copy: (ProductItemPickupPoint) -> Unit
    ) {
        val variants = if (toAllVariants) productItems else listOfNotNull(productItems.getOrNull(position))
        variants.forEach { item ->
            item.productItemPickupPoints
                .filter { it !== source && (!toAllVariants || it.pickupPointId == source.pickupPointId) && (!emptyOnly || isEmpty(it)) }
                .forEach(copy)
            // Every selected variant is synced, even one whose filter matched no pickup point.
            syncProductItem(item)
        }
    }

    /** Scroll requests for the basic-info list (the row to bring into view, and whether it comes from the onboarding). */
    val scrollToItemEvent = MutableSharedFlow<Pair<Int, Boolean>?>()

    /** The row the price-and-stock pages last reported as selected (their onPositionChanged); -1 when none. */
    var selectedPosition: Int = -1

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /** Switches a pickup point's wholesale prices on or off and updates the pickup point. */
    fun updateWholesaleStatus(pickupPoint: ProductItemPickupPoint, isActive: Boolean, isFirst: Boolean, position: Int) {
        // The flag is set before updatePickupPoint launches, so the launched update sees the new
        // value.
        pickupPoint.wholesalePriceActivated = isActive
        updatePickupPoint(pickupPoint, isFirst, isActive, position)
    }

    /** Switches a pickup point's merchant promo discount on or off and updates the pickup point. */
    fun updateDiscountStatus(pickupPoint: ProductItemPickupPoint, isActive: Boolean, isFirst: Boolean, position: Int) {
        pickupPoint.merchantPromoDiscount = isActive
        updatePickupPoint(pickupPoint, isFirst, isActive, position)
    }

    var pageNumber: Int = 0
    var currentIndex: Int = 0
    var pickupPointFilter: String = ""
    /**
     * Called by loadPickupPointTypes and by collectItems.
     */
    abstract suspend fun processProductItems(productItems: List<ProductItemUiModel>): Any?


    fun isMppEnabled(): Boolean =
        sessionManager.sharedPreferences.getBoolean("mppEnabled", false) && featureFlagManager.isFeatureEnabled(
            "featureFlagMPP",
            true
        )


    /**
     * Returns right away, because processing runs in a coroutine on itemSource.tertiaryValue.
     */
    fun syncProductItem(productItemUiModel: ProductItemUiModel) {
        viewModelScope.launch(itemSource.tertiaryValue) {
            processSyncProductItem(productItemUiModel)
        }
    }

    private suspend fun processSyncProductItem(productItemUiModel: ProductItemUiModel) {
    }

    /**
     * Suspends until a coroutine on itemSource.tertiaryValue has checked the items. Returns true
     * when any item shares a non-blank UPC code with another item.
     */
    suspend fun validateBasicInfoVariants(flag: Boolean): Boolean {
        logger.logInfo("isAnyBasicInfoVariantError")
        return suspendCoroutine { continuation ->
            viewModelScope.launch(itemSource.tertiaryValue) {
                val productItems = getProductItems2()
                continuation.resume(productItems.any { hasDuplicateUpc(productItems, it) })
            }
        }
    }

    /**
     * The SKUs are always copied, and a null productSku becomes an empty string. Without MPP, the
     * variant's price, wholesale, status and stock values also overwrite the pickup point's own,
     * so that point mirrors its variant. With MPP, each pickup point keeps its own values.
     */
    fun copyModelToPickupPoint(
        copiedProductItem: ProductItemUiModel,
        copiedProductItemPickupPoint: ProductItemPickupPoint
    ) {
        copiedProductItemPickupPoint.itemSku = copiedProductItem.itemSku

        copiedProductItemPickupPoint.productSku = copiedProductItem.productSku ?: ""
        copiedProductItemPickupPoint.sellerSku =
            copiedProductItem.merchantSku
        if (!isMppEnabled()) {
            copiedProductItemPickupPoint.normalPrice =
                copiedProductItem.normalPrice
            copiedProductItemPickupPoint.sellingPrice =
                copiedProductItem.sellingPrice
            copiedProductItemPickupPoint.discount = copiedProductItem.discount.orZero()

            copiedProductItemPickupPoint.wholesalePriceActivated =
                copiedProductItem.wholesalePriceActivated.toBooleanOrFalse()
            copiedProductItemPickupPoint.wholesalePrices =
                copiedProductItem.wholesalePrices

            copiedProductItemPickupPoint.buyable = copiedProductItem.buyable

            copiedProductItemPickupPoint.display = copiedProductItem.displayable

            copiedProductItemPickupPoint.stock = copiedProductItem.stock
            copiedProductItemPickupPoint.originalStock = copiedProductItem.originalStock
            copiedProductItemPickupPoint.minimumStock = copiedProductItem.minimumStock
            copiedProductItemPickupPoint.synchronizeStock = copiedProductItem.synchronizeStock
        }
    }


    /**
     * Filled by submitProductItems and drained 50 at a time by takeBatch inside its send loop.
     */
    val newPickupPoints = arrayListOf<ProductItemPickupPoint>()
    val deletedPickupPoints = arrayListOf<ProductItemPickupPoint>()
    var submitCount: Int = 0
    val submittedProducts: ArrayList<ProductItemUiModel> = arrayListOf()

    /**
     * A pickup point's key is itemSku_pickupPointId with MPP and plain itemSku without it. For
     * example, with MPP, an original S1 with P1 and P2 and a current S1 with P2 and P3 map to
     * S1_P1 and S1_P2. P2 matches, so P3 becomes new and P1 is left over as deleted. Without MPP,
     * only the last pickup point per item keeps its place in the map.
     */
    fun submitProductItems() {
        newPickupPoints.clear()
        deletedPickupPoints.clear()
        val originalPickupPoints = ArrayMap<String, ProductItemPickupPoint>(0)
        for (copiedProductItem in originalProductItems) {
            for (copiedProductItemPickupPoint in copiedProductItem.productItemPickupPoints) {
                // isMppEnabled is read on each pass of all three loops, so the setting must not
                // change while this runs.
                if (isMppEnabled()) {
                    originalPickupPoints.put(
                        copiedProductItem.itemSku + "_" + copiedProductItemPickupPoint.pickupPointId,
                        copiedProductItemPickupPoint
                    )
                } else {
                    val copiedProductItemItemSku =
                        copiedProductItem.itemSku

                    // Without MPP this also rewrites the original items' pickup points from their
                    // variant values.
                    copyModelToPickupPoint(copiedProductItem, copiedProductItemPickupPoint)
                    originalPickupPoints.put(
                        copiedProductItemItemSku,
                        copiedProductItemPickupPoint
                    )
                }
            }
        }
        for (copiedProductItem in getProductItems2()) {
            for (copiedProductItemPickupPoint in copiedProductItem.productItemPickupPoints) {
                val key =
                    if (isMppEnabled()) copiedProductItem.itemSku + "_" + copiedProductItemPickupPoint.pickupPointId else copiedProductItem.itemSku
                // A matched key is removed from the map. If the same key appears again in the
                // current list, it counts as new.
                if (originalPickupPoints[key] != null) {
                    originalPickupPoints.remove(key)
                } else {
                    copyModelToPickupPoint(copiedProductItem, copiedProductItemPickupPoint)
                    // Only pickup points with the same itemSku are checked, so one pickupPointId
                    // can be added under several items.
                    addPickupPointIfMissing(
                        copiedProductItemPickupPoint,
                        newPickupPoints.filter { it.itemSku == copiedProductItemPickupPoint.itemSku },
                        newPickupPoints
                    )
                }
            }
        }
        for (copiedProductItem in originalProductItems) {
            for (copiedProductItemPickupPoint: ProductItemPickupPoint in copiedProductItem.productItemPickupPoints) {
                val key: String
                if (isMppEnabled()) {
                    key =
                        copiedProductItem.itemSku + "_" + copiedProductItemPickupPoint.pickupPointId
                } else {
                    key = copiedProductItem.itemSku
                }
                // Keys still in the map had no current counterpart, so those original pickup
                // points are sent as deleted.
                if (originalPickupPoints[key] != null) {
                    addPickupPointIfMissing(
                        copiedProductItemPickupPoint,
                        deletedPickupPoints.filter { it.itemSku == copiedProductItemPickupPoint.itemSku },
                        deletedPickupPoints
                    )
                }
            }
        }
        // Pickup points that are sent as new ones are left out of the updated items
        var pickupPointCount = 0
        // A pickup point is dropped if any new pickup point, under any item, has the same
        // pickupPointId. Each item is a copy with a new list that holds the same pickup point
        // objects.
        val updatedProductItems = getProductItems2().map { item ->
            val remainingPickupPoints = item.productItemPickupPoints.filter { pickupPoint ->
                newPickupPoints.find { it.pickupPointId == pickupPoint.pickupPointId } == null
            }.map { pickupPoint ->
                copyModelToPickupPoint(item, pickupPoint)
                pickupPoint
            }
            pickupPointCount += remainingPickupPoints.size
            item.copy(productItemPickupPoints = remainingPickupPoints.toMutableList())
        }.toMutableList()

        var remainingPickupPointCount = pickupPointCount
        // The batch count is the number of remaining pickup points divided by 50, rounded up, and
        // never less than 1. For example, 120 gives 3, and 0 gives 1.
        val totalBatchCount = Math.max(Math.ceil(pickupPointCount.toDouble() / 50).toInt(), 1)
        var completedBatchCount = 0
        var batchIndex = 0
        this.submitCount = 0
        this.submittedProducts.clear()
        // Starts empty on each submit and grows only in success callbacks.
        val uploadedImages: ArrayList<Any> = ArrayList<Any>()

        // Each pass takes up to 50 new and 50 deleted pickup points. The loop stops once both
        // lists are empty and the counted pickup points have been used up.
        while (this.newPickupPoints.size > 0 || this.deletedPickupPoints.size > 0 || remainingPickupPointCount > 0) {
            val newBatch = takeBatch(newPickupPoints)
            val deletedBatch = takeBatch(deletedPickupPoints)
            val (batchCount, batchSource) = reconcilePickupPoints(updatedProductItems)
            // The count returned with the source list is what brings the loop toward its end.
            remainingPickupPointCount -= batchCount
            // The window runs from batchIndex times 50 to that start plus batchCount. For example,
            // batch 2 with a count of 20 covers 100 to 120.
            val batchStart = batchIndex * 50
            val batchEnd = batchCount + batchStart
            val batchItems: List<ProductItemUiModel> = try {
                // A one-item source is sent whole. When the window falls outside the list, subList
                // throws, and the catch sends the whole source instead.
                if (batchSource.size == 1) batchSource else batchSource.subList(batchStart, batchEnd)
            } catch (e: Throwable) {
                batchSource
            }
            val request = buildEditPriceStockRequest(
                this.getAddEditProductUiModel(),
                batchItems,
                newBatch,
                deletedBatch
            )
            SellerProductScreens.applyUploadedImages(request.productItems, uploadedImages)
            request.uniqueProductImages = SellerProductScreens.excludeUploadedImages(
                request.uniqueProductImages,
                uploadedImages
            )
            // The loop does not wait for a batch to finish before building the next, so batches
            // may be in flight together.
            val disposable = productEditUseCase.submitVariant(request)
                .withLoading(this, LoadingType.DIALOG)
                .subscribe(
                    {
                        uploadedImages.addAll(request.uniqueProductImages)
                        // onDataLoaded runs only when the success count equals the batch total
                        // computed before the loop and no counted pickup points remain.
                        completedBatchCount++
                        if (completedBatchCount == totalBatchCount && remainingPickupPointCount <= 0) {
                            onDataLoaded()
                        }
                    },
                    { error -> viewModelScope.launch { eventChannel.emit(error) } }
                )

            // Images sent in this request are recorded once the request succeeds, so batches
            // built after that reuse them and do not upload them again.
            batchIndex++
            addDisposable(disposable)
        }

    }


    /**
     * This is the baseline submitProductItems compares against. Without MPP, its pickup points are
     * rewritten during a submit.
     */
    internal val originalProductItems = arrayListOf<ProductItemUiModel>()

    /**
     * Does nothing by default. It is called when the submit's batches are all reported as
     * succeeded.
     */
    open fun onDataLoaded() {

    }

    /**
     * Returns before the status change runs in a coroutine on itemSource.tertiaryValue.
     */
    fun updateProductItemStatus(productItemUiModel: ProductItemUiModel, isActive: Boolean) {
        viewModelScope.launch(itemSource.tertiaryValue) {
            updateProductItemStatusInternal(productItemUiModel, isActive)
        }
    }

    private suspend fun updateProductItemStatusInternal(
        productItemUiModel: ProductItemUiModel,
        isActive: Boolean
    ) {
    }


    /**
     * Launches on itemSource.tertiaryValue and passes isActive before isChecked to the internal
     * call.
     */
    fun updatePickupPoint(
        copiedProductItemPickupPoint: ProductItemPickupPoint,
        isChecked: Boolean,
        isActive: Boolean,
        position: Int
    ) {
        viewModelScope.launch(itemSource.tertiaryValue) {
            updatePickupPointInternal(
                position,
                copiedProductItemPickupPoint,
                isActive,
                isChecked
            )
        }
    }

    /**
     * As updatePickupPoint, in the same argument order.
     */
    fun removePickupPoint(
        copiedProductItemPickupPoint: ProductItemPickupPoint,
        isChecked: Boolean,
        isActive: Boolean,
        position: Int
    ) {
        viewModelScope.launch(itemSource.tertiaryValue) {
            removePickupPointInternal(
                position,
                copiedProductItemPickupPoint,
                isActive,
                isChecked
            )
        }
    }


    private suspend fun updatePickupPointInternal(
        position: Int,
        productItemPickupPoint: ProductItemPickupPoint,
        flag: Boolean,
        flag1: Boolean
    ) {
    }

    private suspend fun removePickupPointInternal(
        position: Int,
        productItemPickupPoint: ProductItemPickupPoint,
        flag: Boolean,
        flag1: Boolean
    ) {
    }


    /** A search from the screen's search bar: the keyword filters the product's items, loaded again from the first page. */
    fun searchProduct(keyword: String) {
        // The stored keyword also goes into every later page request until it is replaced.
        pickupPointFilter = keyword
        fetchPickupPoints(0)
    }

    /**
     * The page number is stored, and the request takes the session user id, the current filter and
     * the product's SKU, revision, code and name. Success and failure are each handed to a
     * PriceStockCallback.
     */
    fun fetchPickupPoints(pageNumber: Int) {
        this.pageNumber = pageNumber
        val productModel = getAddEditProductUiModel()

        val request = GetProductItemPickupPointRequest(
            sessionManager.userId,
            pickupPointFilter,
            productModel.productInformationUiModel.productSku,
            productModel.revision,
            productModel.productCode,
            productModel.productInformationUiModel.productName
        )

        val disposable = pickupPointRepository.getProductItemPickupPoints(
            productModel.productInformationUiModel.productSku,
            this.pageNumber,
            request
        ).withLoading(this, LoadingType.DIALOG)
            .subscribe(
                PriceStockCallback(this, 1),
                PriceStockCallback(this, 0)
            )
        // The subscription is registered with the view model through addDisposable.
        addDisposable(disposable)
    }

    /** The product's items once PriceStockCallback holds every page (copies of originalProductItems). */
    open suspend fun loadPickupPointTypes(productItems: MutableList<ProductItemUiModel>) {
        // Delegates straight to the subclass's processProductItems.
        processProductItems(productItems)
    }


    companion object {

        /**
         * Whether [viewModel]'s product has more than one pickup point on one item, which counts only with multiple
         * pickup points (MPP) enabled, as the wholesale rows check it (WholesalePriceViewHolder3).
         */
        @JvmStatic
        fun hasMultiplePickupPoints(viewModel: ProductPickupPointViewModel): Boolean =
            viewModel.isMppEnabled() && viewModel.productItems.any { it.productItemPickupPoints.size > 1 }

        /**
         * Blank codes never count. For example, if the list holds three items with codes X, X and
         * Y, the call gives true for X and false for Y. The given item counts too when it is in
         * the list.
         */
        @JvmStatic
        inline fun hasDuplicateUpc(
            list: List<ProductItemUiModel>,
            productItemUiModel: ProductItemUiModel
        ): Boolean {
            val items =
                list.filter {
                    it.upcCode == productItemUiModel.upcCode && !it.upcCode.isBlank()
                }
            return items.size > 1
        }

        @JvmStatic
        inline fun addPickupPointIfMissing(
            pickupPoint: ProductItemPickupPoint,
            pickupPointList: List<ProductItemPickupPoint>,
            targetPickupPointList: ArrayList<ProductItemPickupPoint>
        ) {
            // Matching is by pickupPointId alone, within the list the caller passes.
            if (pickupPointList.find { it.pickupPointId == pickupPoint.pickupPointId } == null) {
                targetPickupPointList.add(pickupPoint)
            }
        }

        @JvmStatic
        suspend fun collectItems(
            viewmodel: ProductPickupPointViewModel,
            flag: Boolean
        ) {
            // Runs processProductItems on itemSource.primaryValue only when flag is true;
            // otherwise it does nothing.
            withContext(viewmodel.itemSource.primaryValue) {
                if (flag) {
                    viewmodel.processProductItems(viewmodel.getProductItems2())
                }
            }
        }

        // Copies the first 50 pickup points and removes them from the given list
        @JvmStatic
        fun takeBatch(list: ArrayList<ProductItemPickupPoint>): List<ProductItemPickupPoint> =
            if (list.size > 50) {
                // Every entry is copied before the first 50 are removed. For example, 120 entries
                // return copies of the first 50 and leave 70 in the list.
                val copiedItems = list.map { it.copy() }
                list.subList(0, 50).clear()
                copiedItems.take(50)
            } else {
                // With 50 or fewer entries, all of them are returned as copies and the list is
                // emptied.
                val copiedItems = list.map { it.copy() }
                list.clear()
                copiedItems.toList()
            }

        @JvmStatic
        fun hasSingleAttribute(viewModel: ProductPickupPointViewModel): Boolean {
            val productItems = viewModel.getProductItems2()
            // Looks at the first item with a non-empty attributeMap, and throws if there is none.
            // Returns true when that map has exactly one entry.
            return productItems.asSequence().first { it.attributeMap.isNotEmpty() }.attributeMap.size == 1
        }
    }


}
