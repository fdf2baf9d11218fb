package app.product.creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.SessionPreferences
import app.featureflag.FeatureFlagRepository
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductImagesViewModel
import app.product.edit2.ProductRevisionStore
import app.product.mapper.deepCopyItem
import app.product.mapper.deepCopyPickupPoint
import app.product.mapper.toProductItemPickupPoint
import app.product.mapper.syncProductVariants as generateVariantItems
import app.product.pickup.ProductPickupPointViewModel
import app.productedit.SubmitVariantUseCase
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig2.RemoteConfigHandler
import app.room.dao.ObjectTriple
import app.binding3.GetAddEditProductUseCase as OnboardingBinding
import ui.observer.Cookie
import app.product.mapper.convertToVariantImages
import app.util4.orDefault
import com.midarix.blibli.mta.product.model.ProductEditFlag
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.product.R

/**
 * Keeps the variant being edited on the price and stock screen, and merges it with the draft
 * product and its pickup points.
 */
class AddEditProductPriceAndStockViewModel(
    val dispatcherProvider: ObjectTriple,
    internal val productRepository: ProductEditRepository,
    addProductRepository: ProductImagesViewModel,
    private val remoteConfigHandler: RemoteConfigHandler,
    private val onboardingBinding: OnboardingBinding,
    sessionPreferences: SessionPreferences,
    remoteConfigStore: RemoteConfigStore,
    cookie: Cookie,
    submitVariantUseCase: SubmitVariantUseCase,
    productRevisionRepository: ProductRevisionStore,
    private val featureFlagRepository: FeatureFlagRepository
) : ProductPickupPointViewModel(
    sessionPreferences, remoteConfigStore, featureFlagRepository, cookie, remoteConfigHandler,
    addProductRepository, productRepository,
    productRevisionRepository, dispatcherProvider, submitVariantUseCase
) {

    private val productVariant = MutableLiveData<ProductVariantUiModel>()
    private val editFlag = MutableStateFlow(ProductEditFlag())

    val editFlagState: StateFlow<ProductEditFlag> = editFlag.asStateFlow()
    // The screen's events are the ones the base view model emits (pickup-point responses and errors).
    val events: Flow<Any> = eventFlow
    var existingItemCount: Int = 0

    /** The applied variant, under the name the price and stock screen observes it. */
    val productVariantLiveData: LiveData<ProductVariantUiModel> get() = productVariant

    /** [getAddEditProductUiModel], in the property form the price and stock screen reads. */
    @get:JvmName("addEditProductUiModelValue")
    val addEditProductUiModel: AddEditProductUiModel get() = getAddEditProductUiModel()


    /**
     * Never null for readers; before any variant is applied this is a fresh ProductVariantUiModel,
     * so writes to it are lost.
     */
    private val currentVariant: ProductVariantUiModel
        get() = productVariant.value ?: ProductVariantUiModel()

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.AddEditProductPriceAndStockViewModel"
    }
    override fun onDataLoaded() {
        viewModelScope.launch {
            syncVariantFromModel(getAddEditProductUiModel())
            productLoadedFlow.emit(Unit)
        }
    }

    /** An edit's loaded items are the variant's; the screen is built first, as for a new product (applyVariant). */
    override suspend fun loadPickupPointTypes(productItems: MutableList<ProductItemUiModel>) {
        productLoadedFlow.emit(Unit)
        productVariant.postValue(getAddEditProductUiModel().productVariantUiModel.copy(productItems = productItems))
    }

    /** Loads the product for the price and stock screen (the product form's load, GetAddEditProductUseCase). */
    fun getProductDetail(dto: com.midarix.blibli.mta.product.model.dto.AddEditProductDTO): io.reactivex.Observable<*> =
        onboardingBinding.loadProduct(dto)

    /** The loaded product becomes the form's state; the screen is then told its data is there. */
    fun onProductDetailLoaded(result: Any?) {
        val model = result as com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
        productRepository.updateModel(model.addEditProductUiModel)
        onDataLoaded()
    }

    /** A failed load is shown as the base view model shows errors. */
    fun onProductDetailFailed(error: Throwable) {
        showError(error)
    }

    /** Emits once the loaded product's variant is synced; the screen then builds its views. */
    val productLoadedFlow = MutableSharedFlow<Unit>()

    /** Success messages for the screen (a banner when editing price and stock, else it finishes). */
    val successMessageFlow = MutableSharedFlow<String>()

    /** The price last applied from the price calculator. */
    var priceFromPriceCalculator: Double? = null

    fun onPriceFromPriceCalculator(price: Double) {
        priceFromPriceCalculator = price
    }

    /** The save button: the product items go out through the base view model's submit. */
    fun saveData() = submitProductItems()

    /**
     * The screen's items become the form's: a new model, so the form's state collector binds them. Without MPP each
     * item's price and stock go onto its pickup points first, as submitProductItems sends them.
     */
    fun publishVariant() {
        productVariant.value?.let { variant ->
            variant.productItems.forEach { item -> item.productItemPickupPoints.forEach { copyModelToPickupPoint(item, it) } }
            productRepository.updateModel(getAddEditProductUiModel().copy(productVariantUiModel = variant.copy()))
        }
    }

    /**
     * Names the pager's tab at [position] (PriceStockPagerAdapter: basic info, discount/wholesale, other
     * info), the three pages the screen also tracks under these names (currentTabName).
     */
    fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (position) {
                0 -> R.string.price_stock_tab_basic_info
                1 -> R.string.price_stock_tab_discount_wholesale
                else -> R.string.price_stock_tab_other_info
            }
        )
    }

    /** The price calculator's back button: the dialog closes itself, and no price is applied. */
    fun hidePriceCalculatorDialog() {
    }

    override suspend fun processProductItems(items: List<ProductItemUiModel>) {
        withContext(dispatcherProvider.primaryValue) {
            // The items are assigned to currentVariant, so they are dropped when productVariant
            // still has no value.
            currentVariant.productItems = items.toMutableList()
        }
    }

    /**
     * Pushes the variant's items and defining attributes back into the shared product model after
     * loading.
     */
    private suspend fun syncVariantFromModel(data: AddEditProductUiModel) {
        if (productVariant.value == null) return
        processProductItems(currentVariant.productItems)
        data.productVariantUiModel.productItems = currentVariant.productItems
        data.productVariantUiModel.definingAttributes = currentVariant.definingAttributes
    }

    override val productItems: List<ProductItemUiModel>
        get() {
            return  currentVariant.productItems
        }

    /**
     * Each read builds a new mapped LiveData; observers must subscribe to one returned instance
     * and not read the property again.
     */
    override val productItemsLiveData: LiveData<List<ProductItemUiModel>>
        get() {
            val source = productVariant
            return try {
                // The mapping ignores the emitted value and reads currentVariant, which returns
                // the same list once productVariant is set.
                source.map { currentVariant.productItems }
            } catch (e: Exception) {
                MutableLiveData()
            }
        }

    /**
     * Fills pickup points only for an item that has none, so items that already carry pickup
     * points are left as they are.
     */
    fun updatePickupPoints(
        productItemUiModel: ProductItemUiModel,
        productSpecificationShippingUiModel: ProductSpecificationShippingUiModel,
        distinctPickupPoints: List<PickupPointUiModel>?
    ) {
        val defaultPp = productSpecificationShippingUiModel.defaultPickupPoint?.let {
            toProductItemPickupPoint(it, false, productSpecificationShippingUiModel, productItemUiModel)
        }
        // The check runs only when the item has no pickup points yet; the list starts from the
        // distinct pickup points, or is empty when they are null.
        if (productItemUiModel.productItemPickupPoints.isEmpty()) {
            val existingPps = distinctPickupPoints?.map {
                toProductItemPickupPoint(it, false, productSpecificationShippingUiModel, productItemUiModel)
            }?.toMutableList()
            var eligiblePps: MutableList<ProductItemPickupPoint> = existingPps.orDefault { ArrayList() }

            if (!isMppEnabled()) {
                // keep a single pickup point
                val copiedPps = eligiblePps.map {
                    it.deepCopyPickupPoint()
                }
                // Single pickup point mode picks, in order, the first default-address point, then
                // the shipping default, then the first distinct point, else an empty list.
                eligiblePps = eligiblePps.filter { it.defaultAddress }.toMutableList().let {
                    if (it.size == 0) {
                        if (defaultPp == null) {
                            // select first available pickup point
                            val first = copiedPps.firstOrNull()
                            if (first == null) {
                                ArrayList<ProductItemPickupPoint>()
                            } else {
                                mutableListOf(first)
                            }
                        } else {
                            // use the default pickup point of the shipping data
                            mutableListOf(defaultPp)
                        }
                    } else {
                        // select first available default address pickup point
                        mutableListOf(it.first())
                    }
                }
            }
            // FBB points go in front of the list, so they are added even when single mode has
            // already cut the list down to one.
            this.addFbbPickupPoints(productItemUiModel, productSpecificationShippingUiModel, eligiblePps)
            productItemUiModel.productItemPickupPoints = eligiblePps
        }
    }

    private fun getNonDefaultImages(): List<ProductImageUiModel> {
        val images = addProductRepository.mediaGalleryFlow.value.images
        // Default images are left out, and each image is copied so that item edits don't change
        // the gallery entries.
        return images.value.filter { !it.isDefaultImage }.map {
            it.copy()
        }
    }

    /**
     * Builds a single item named after the product, holding the non-default images
     * and the distinct pickup points of the product.
     */
    fun buildDefaultItems(): MutableList<ProductItemUiModel> {
        val updatedModel: AddEditProductUiModel = getAddEditProductUiModel()

        val productName = updatedModel.productInformationUiModel.productName
        val shipping: ProductSpecificationShippingUiModel = updatedModel.productSpecificationShippingUiModel
        val ppList: MutableList<ProductItemPickupPoint> = updatedModel.productSpecificationShippingUiModel.distinctPickupPoints?.map {
            toProductItemPickupPoint(
                it, true, shipping
            )
        }?.toMutableList() ?: ArrayList()
        // A null item is passed because the default item is built only after its pickup point
        // list.
        addFbbPickupPoints(null, updatedModel.productSpecificationShippingUiModel, ppList)

        // The single item has no name of its own (the create request names it after the product alone).
        val newItem = ProductItemUiModel(
            generatedItemName = productName,
            images = getNonDefaultImages().convertToVariantImages().toMutableList(),
            productItemPickupPoints = ppList
        )

        return mutableListOf(newItem)
    }

    /**
     * True when a selected, required defining attribute still has no values; item generation is
     * skipped while this holds.
     */
    fun hasMissingRequiredValues(): Boolean =
        getAddEditProductUiModel().productVariantUiModel.definingAttributes.any { it.selected && it.attributeValues.isEmpty() && it.required }

    /**
     * Applies the given variant, or rebuilds the variant from the draft product when none is given.
     */
    fun applyVariant(
        model: ProductVariantUiModel?
    ) {
        val updatedModel: AddEditProductUiModel = getAddEditProductUiModel()

        val productVariantUiModel: MutableLiveData<ProductVariantUiModel> = productVariant

        if (model != null) {
            // Counts the items held before the new model replaces them, or the new model's own
            // items when nothing is held yet.
            this.existingItemCount = productVariantUiModel.value.orDefault { model }.productItems.size

            // Keep the data of items that already exist, matched by their trimmed generated name
            productVariantUiModel.value?.let { current ->
                val currentItems = current.productItems
                // Names are compared after trimming; a match reuses a copy of the old item's data,
                // and only unmatched items get marked as new.
                model.productItems = model.productItems.map { item ->
                    val id = item.generatedItemName
                    val existing = currentItems.firstOrNull {
                        it.generatedItemName.trim() == id.trim()
                    }
                    val isNewItem = existing == null
                    val result = if (!isNewItem) {
                        existing.orDefault { item }.deepCopyItem()
                    } else {
                        item
                    }
                    result.shouldMarkAsNewItem = isNewItem
                    result
                }.toMutableList()
            }

            val images = getNonDefaultImages().convertToVariantImages().toMutableList()

            val shipping = updatedModel.productSpecificationShippingUiModel
            val distinctPp = shipping.distinctPickupPoints

            for (item in model.productItems) {
                // Items without images take the shared copy of the non-default gallery images.
                if (item.images.isEmpty()) {
                    item.images = images
                }
                updatePickupPoints(item, shipping, distinctPp)
            }
            productVariantUiModel.value = model
        } else {
            // Works on a copy of the draft so that item generation doesn't change the repository
            // state before it is applied.
            val draftModel = productRepository.getState().value.copy()

            if (draftModel.flow2) {
                val variant = draftModel.productVariantUiModel
                if ((variant ?: this.getAddEditProductUiModel().productVariantUiModel)
                        .definingAttributes.isNotEmpty() &&
                    hasMissingRequiredValues().not()
                ) {
                    val newModel = draftModel.productVariantUiModel

                    // The copied items are kept so they can be put back if generation leaves the
                    // variant with no items.
                    val flow2Items = draftModel.productVariantUiModel.productItems.map {
                        it.copy()
                    }

                    val previousItems = draftModel.copy(
                        productVariantUiModel = newModel.copy(productItems = flow2Items.toMutableList())
                    ).productVariantUiModel.productItems

                    // Generation changes draftModel in place; it runs only in flow2, with defining
                    // attributes present and no required values missing.
                    generateVariantItems(draftModel, remoteConfigHandler.getFamilyColorAttributeCode())

                    if (draftModel.productVariantUiModel.productItems.isEmpty()) {
                        draftModel.productVariantUiModel.productItems = previousItems
                    }
                }
            }

            val variantModel = draftModel.productVariantUiModel.copy()

            val ppDistinct = productRepository.getState().value
                .productSpecificationShippingUiModel.distinctPickupPoints

            // Generate a default item when the draft has no items
            if (variantModel.productItems.isEmpty()) {
                if (hasMissingRequiredValues().not()) {
                    existingItemCount = 0
                    variantModel.productItems = buildDefaultItems().toMutableList()
                }
            } else {
                existingItemCount = variantModel.productItems.size
            }

            val draftShippingModel = updatedModel.productSpecificationShippingUiModel
            // Items and their pickup points are copied, so the updatePickupPoints calls below only
            // change this view model's copy.
            variantModel.productItems = variantModel.productItems.map { item ->
                val pickupPoints = item.productItemPickupPoints.map {
                    it.copy()
                }
                item.copy(productItemPickupPoints = pickupPoints.toMutableList())
            }.toMutableList()
            // map is used only for its side effect; updatePickupPoints changes each item in place.
            variantModel.productItems.map {
                updatePickupPoints(it, draftShippingModel, ppDistinct)
            }
            productVariantUiModel.value = variantModel
        }
    }

    fun addFbbPickupPoints(
        model: ProductItemUiModel?,
        productSpecification: ProductSpecificationShippingUiModel,
        pickupPoints: MutableList<ProductItemPickupPoint>
    ) {
        val fbbPickupPoints = productSpecification.distinctFbbPickupPoints.orDefault { ArrayList() }

        // The force switch skips both the feature flag, which defaults to enabled, and the
        // shipping fbbActive check.
        if (!FbbFeatureSwitch.isForceEnabled()) {
            if (!featureFlagRepository.isEnabled("featureFlagFbbProduct", true) || !productSpecification.fbbActive) {
                return
            }
        }

        if (fbbPickupPoints.isNotEmpty()) {
            val fbbPp = fbbPickupPoints.map {
                toProductItemPickupPoint(
                    it.orDefault { PickupPointUiModel() }, true, productSpecification, model
                )
            }
            // Inserts at index 0, so FBB pickup points always come before the others.
            pickupPoints.addAll(0, fbbPp.toMutableList())
        }
    }

}
