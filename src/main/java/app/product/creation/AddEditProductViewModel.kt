package app.product.creation

import app.di.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel
import androidx.lifecycle.viewModelScope
import app.core.LanguageRepository as ProductTypeProvider
import app.core.AppSessionRepository as SellerRepository
import app.remoteconfig2.BasicInfoViewHolder as AttributeIdConfig
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRecommendationResponse
import com.midarix.blibli.mta.product.model.ProductRecommendationUiModel
import com.midarix.blibli.mta.product.model.ProductScoreUiModel
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.product.model.param.MapToProductRecommendationParamModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductCreationResponse
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import analytics.AccessMappingManager as AccessRepository
import analytics.SessionPreferences
import app.util4.ifNotNull
import app.util4.orDefault
import dispatcher.DispatcherProvider
import app.telemetry.EnvironmentSettingsRepository
import app.util4.withLoading as bindErrorDisplay
import app.util4.isTrue
import app.util4.withRetry as bindProgress
import io.reactivex.Observable
import featureflag.FeatureFlagRepository
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapper.isFieldInError
import app.product.mapper.validateRequiredAttributes
import app.product.mapper.groupAttributesByType
import app.util4.launchSafely
import viewmodel.LoadCategoryInfoJob
import app.accessibility.mapCategoryTrees
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeRequest
import kotlinx.coroutines.rx2.awaitFirst
import app.order.ui3.mapToProductRecommendationUiModel as mapToProductRecommendation
import app.measure.event.AnalyticsPlatform
import app.observer.SingleEventLiveData
import pageload.endTrace
import pageload.startTrace
import controller.PageLoadPerformanceTrackerController
import app.util.wrapper.TaggedWrapper as PickupPointRepository
import app.product4.Dispatcher as ProductDetailRepository
import app.product.draft.ProductDraftRepositoryImpl as CategoryRepository
import app.binding3.GetAddEditProductUseCase as AddEditProductMapper
import app.product.edit2.ProductImagesViewModel as AddProductRepository
import app.product.edit2.ProductEditRepository as ProductRepository
import app.product.edit2.ProductRevisionStore as ProductRevisionRepository
import app.product.ProductScoreRulesModel
import app.productedit.PickupPointConfigService
import app.productedit.SubmitAddEditProductUseCase
import app.productedit.SubmitEditProductUseCase
import app.productedit.SubmitRevisionUseCase
import rx.applySchedulers
import app.productform.ProductFormBinding as ShippingRepository
import remoteconfig.StoreInfoConfigRepository as ImageUploader
import app.login.MixedDelegate as DraftRepository
import session.UserSession

class AddEditProductViewModel
@Inject
constructor(
    val productRepository: ProductRepository,
    val productRevisionRepository: ProductRevisionRepository,
    val addProductRepository: AddProductRepository,
    val categoryRepository: CategoryRepository,
    val attributeConfig: AttributeIdConfig,
    val imageUrlProvider: EnvironmentSettingsRepository,
    val productTypeProvider: ProductTypeProvider,
    val featureFlagManager: FeatureFlagRepository,
    val accessRepository: AccessRepository,
    val sellerRepository: SellerRepository,
    val preferences: SessionPreferences,
    val userSession: UserSession,
    val pickupPointRepository: PickupPointRepository,
    val dispatcherProvider: DispatcherProvider,
    val productDtoMapper: AddEditProductMapper,
    val shippingRepository: ShippingRepository,
    val productDetailRepository: ProductDetailRepository,
    val nonMppValidator: SubmitEditProductUseCase,
    val mppValidator: SubmitAddEditProductUseCase,
    val mppProductBuilder: SubmitRevisionUseCase,
    val draftRepository: DraftRepository,
    val shippingConfigUseCase: PickupPointConfigService,
    val pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController,
    val imageUploader: ImageUploader,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    var trackingEnabled = true
    var editMode = false
    var needsCorrection = false
    var editPriceAndStock = false
    override fun viewModelName(): String = "com.midarix.blibli.mta.product.viewmodel.AddEditProductViewModel"

    val _productScoreRulesFlow = MutableStateFlow(ProductScoreRulesModel())
    val eventQueue = SingleEventLiveData()
    val loading = MutableLiveData<Any>()
    val error = MutableLiveData<Any>()
    val success = MutableLiveData<Any>()
    val returnCategory = MutableLiveData<Any>()
    private val pendingEvent = MutableLiveData<Any>()
    val recommendationResponse = MutableLiveData<List<ProductRecommendationResponse>>()
    val validationInformation = MutableLiveData<Any>()
    // The add/edit screen's events (AddEditActionHandler kinds 4 to 10 observe them); CategoryRecommendationCallback posts categoryEvent, nothing posts the others yet.
    val submitEvent = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Int>()
    val draftEvent = MutableLiveData<List<*>>()
    val categoryEvent = MutableLiveData<Pair<CategoryRecommendationUiModel, Boolean>>()
    val brandEvent = MutableLiveData<String?>()
    val uploadEvent = MutableLiveData<String>()
    val navigationEvent = MutableLiveData<Boolean>()
    val saveDraftRequestFlow = Channel<Any?>()
    val submitActionFlow = Channel<Any?>()
    val cancelRequestFlow = Channel<Unit>()
    val isLoading = MutableStateFlow(false)
    val saveEvent = Channel<Unit>()
    // Values from a channel-backed flow go to one collector each, and events sent while nobody
    // collects wait in the channel.
    val saveFlow: Flow<Unit> = saveEvent.receiveAsFlow()
    private val categoryUpdatedEventChannel = Channel<Unit>()
    val updateBrandFlow: Flow<Unit> = categoryUpdatedEventChannel.receiveAsFlow()
    val categoryUpdateEventChannel = Channel<Unit>()
    val categoryUpdateFlow: Flow<Unit> = categoryUpdateEventChannel.receiveAsFlow()
    val errorChannel = Channel<Pair<String, String?>>()
    val showErrorFlow: Flow<Pair<String, String?>> = errorChannel.receiveAsFlow()
    val _imagePickerNavigationFlow = Channel<Boolean>()
    val imagePickerNavigationFlow: Flow<Boolean> = _imagePickerNavigationFlow.receiveAsFlow()
    val resultChannel = Channel<Unit>()
    val resultFlow: Flow<Unit> = resultChannel.receiveAsFlow()
    // Without replay, refresh events emitted while nobody is subscribed are dropped.
    /** Set when the product-name suggestion request completes (the product form's callbacks). */
    val validationLiveData = MutableLiveData<Boolean>()

    /** The categories suggested for the product name; empty when that request fails. */
    val suggestedCategories = MutableStateFlow<List<*>>(emptyList<Any>())

    /**
     * The screen's navigation events (ProductStateCollector): an event means the first load failed internally, and the
     * screen closes and shows the server-down page. Nothing in the tree emits one.
     */
    val navigationEventFlow = MutableSharedFlow<Boolean>()
    val navigationEventsReadOnly: SharedFlow<Boolean> = navigationEventFlow.asSharedFlow()

    val refreshEvent = MutableSharedFlow<Unit>()
    val refreshFlow: SharedFlow<Unit> = refreshEvent.asSharedFlow()
    var addEditProductModel = GetAddEditProductModel()
    var productRecommendations = emptyList<ProductRecommendationResponse>()
    /** The product code of the recommended product applied to the form (the recommendation detail dialog sets it). */
    var selectedRecommendationCode: String? = null
    var oldCategory = ""
    var selectedCategory = ""
    // Holds pickup points of earlier variants that are missing from the current items, keyed by
    // pickup point id and item SKU.
    val addedPickupPoints = ArrayList<ProductItemPickupPoint>()
    // Holds pickup points flagged as new, with the merchant SKU of their item, keyed by pickup
    // point id and item SKU.
    val selectedPickupPoints = ArrayList<ProductItemPickupPoint>()
    var oldProductVariants = ArrayList<ProductItemUiModel>()
    // The product-name suggestion's state, set and read by the add/edit screen.
    var isNameSuggestionApplied: Boolean = false
    var isNameSuggestionDismissed: Boolean = false
    var lastSearchedProductName: String? = null

    // Both lists only grow here. Nothing in this method removes entries, so they build up across
    // calls until cleared elsewhere.
    fun markNewPickupPoints() {
        val productItems = addEditProductModel.addEditProductUiModel.productVariantUiModel.productItems
        // Remember pickup points marked as new that are not tracked yet
        for (i in productItems.indices) {
            val originalPPs = productItems[i].productItemPickupPoints
            for (count in originalPPs.indices) {
                val originalPP = productItems[i].productItemPickupPoints[count]
                // A pickup point counts as already tracked when both `pickupPointId` and `itemSku`
                // match. Calling this again therefore adds no duplicates.
                val customPickupPoint = selectedPickupPoints.find {
                    it.pickupPointId == originalPP.pickupPointId &&
                            it.itemSku == originalPP.itemSku
                }
                if (originalPP.shouldMarkAsNew && customPickupPoint == null) {
                    selectedPickupPoints.add(
                        originalPP.copy(
                            itemSku = originalPP.itemSku.ifEmpty {
                                // An item whose pickup points are being looped over has at least
                                // one of them, so `first()` cannot throw here. An empty `itemSku`
                                // takes the SKU of that item's first pickup point.
                                originalPPs.first().itemSku
                            },
                            sellerSku = productItems[i].merchantSku
                        )
                    )
                }
            }
        }

        // Remember pickup points of the previous variants that are missing from the current items
        for (previousIndex in oldProductVariants.indices) {
            val oldPPs = oldProductVariants[previousIndex].productItemPickupPoints
            for (oldCount in oldPPs.indices) {
                val oldPP = oldProductVariants[previousIndex].productItemPickupPoints[oldCount]
                // Old and current variants are paired by list position, and only `pickupPointId`
                // is compared. If the current list is shorter, `getOrNull` yields null, so every
                // pickup point of the extra old variants counts as missing.
                val newPP = productItems.getOrNull(previousIndex)?.productItemPickupPoints?.find {
                    it.pickupPointId == oldPP.pickupPointId
                }

                // Tracked entries match on `pickupPointId` plus `itemSku`. A pickup point that is
                // missing on repeated calls is stored only once.
                val customPickupPoint = addedPickupPoints.find {
                    it.pickupPointId == oldPP.pickupPointId && it.itemSku == oldPP.itemSku
                }
                if (newPP == null && customPickupPoint == null) {
                    addedPickupPoints.add(
                        oldPP.copy(
                            itemSku = oldPP.itemSku.ifEmpty {
                                // The old variant has at least one pickup point here, so this
                                // fallback always has a first entry to read.
                                oldPPs.first().itemSku
                            }
                        )
                    )
                }
            }
        }
    }

    fun disablePickupPoints(newModel: AddEditProductUiModel) {
        // With MPP, visibility is kept per pickup point, so only pickup point flags are cleared.
        // Without MPP, the item-level buyable and displayable flags are cleared as well.
        if (isMppEnabled()) {
            newModel.productVariantUiModel.productItems.forEach { productItemUiModel ->
                productItemUiModel.productItemPickupPoints.forEach {
                    it.buyable = false
                    it.display = false
                }
            }
        } else {
            newModel.productVariantUiModel.productItems.forEach { productItemUiModel ->
                productItemUiModel.buyable = false
                productItemUiModel.displayable = false
                productItemUiModel.productItemPickupPoints.forEach {
                    it.buyable = false
                    it.display = false
                }
            }
        }
    }

    fun updateBrand(categoryCode: String?, brand: BrandUiModel?) {
        val currentModel = observeAddEditProduct().value
        val currentProductInformationUiModel = currentModel.productInformationUiModel
        publishModel(
            currentModel.copy(
                productInformationUiModel =
                currentProductInformationUiModel.copy(
                    categoryUiModel = currentProductInformationUiModel.categoryUiModel.copy(
                        categoryCode = categoryCode.orDefault {
                            currentProductInformationUiModel.categoryUiModel.categoryCode
                        },
                    ),
                    brand = brand.orDefault {
                        currentProductInformationUiModel.brand
                    },
                ),
            )
        )
    }

    /** Publishes the chosen category's id and code into the form's product information (as updateBrand does its code), then its name and path. */
    fun updateCategory(categoryId: String, categoryCode: String) {
        val currentModel = observeAddEditProduct().value
        val info = currentModel.productInformationUiModel
        publishModel(currentModel.copy(productInformationUiModel = info.copy(categoryUiModel = info.categoryUiModel.copy(categoryId = categoryId, categoryCode = categoryCode))))
        // The chosen category's descriptive and predefined attributes become the specification fields, as the category
        // detail handler (ProductFormCallbacks' last kind, out of the build) adds them.
        viewModelScope.launchSafely {
            LoadCategoryInfoJob(this@AddEditProductViewModel, categoryCode, null)(this)
            val model = observeAddEditProduct().value
            model.productInformationUiModel.productInformationAttributes.clear()
            model.productSpecificationShippingUiModel.specificationAttributes.clear()
            val attributes = groupAttributesByType(attributeConfig.getBrandAttributeCode(), addEditProductModel.categoryDetailResponse?.categoryAttributes)
            (attributes["DESCRIPTIVE_ATTRIBUTE"].orEmpty() + attributes["PREDEFINED_ATTRIBUTE"].orEmpty()).forEach { addSpecificationChange(it, model); addVariationChange(it, model) }
            // As the category detail handler sets them: the defining attributes become the variant options (preselected
            // when required), the previous category's items are dropped, and the detail goes with the create request.
            model.productVariantUiModel.definingAttributes = attributes["DEFINING_ATTRIBUTE"].orEmpty().onEach { it.selected = it.required }.toMutableList()
            model.productVariantUiModel.productItems.clear()
            model.productCreationResponse = ProductCreationResponse(addEditProductModel.categoryDetailResponse)
            // The form's category field shows the category's path (the category tree's first entry) once it has a name.
            val trees = productRepository.getCategoryTree(CategoryTreeRequest(listOf(categoryCode))).awaitFirst().body()?.content.orEmpty()
            val category = model.productInformationUiModel.categoryUiModel.copy(categoryName = addEditProductModel.categoryDetailResponse?.name.orEmpty(),
                categoryHierarchy = mapCategoryTrees(trees, productTypeProvider.isIndonesian()).firstOrNull()?.name.orEmpty())
            publishModel(model.copy(productInformationUiModel = model.productInformationUiModel.copy(categoryUiModel = category)))
        }
    }

    /** Publishes the free-sample switch's value into the form's product information. */
    fun setFreeSample(freeSample: Boolean) {
        val currentModel = observeAddEditProduct().value
        publishModel(
            currentModel.copy(
                productInformationUiModel = currentModel.productInformationUiModel.copy(freeSample = freeSample),
            )
        )
    }

    fun isMppEnabled(): Boolean {
        // Both conditions must hold. A missing preference counts as disabled, while a missing
        // feature flag does not block MPP.
        return preferences.preferences.getBoolean("mppEnabled", false) &&
                featureFlagManager.isEnabled("featureFlagMPP", true)
    }

    fun setCncEnabled(isCncEnabled: Boolean, isCncConfirmed: Boolean) {
        val currentModel = observeAddEditProduct().value
        val newModel = currentModel.copy(
            productSpecificationShippingUiModel =
            currentModel.productSpecificationShippingUiModel.copy(
                isCncEnabled = isCncEnabled,
                isCncConfirmed = isCncConfirmed,
            )
        )
        // There are three cases. A confirmed CnC is published as is. An unconfirmed CnC first
        // switches off delivery, shipping, FBB and every buyable and display flag. A disabled CnC
        // is published unchanged.
        if (isCncEnabled && isCncConfirmed) {
            publishModel(newModel)
        } else if (isCncEnabled) {
            disablePickupPoints(newModel)
            newModel.productSpecificationShippingUiModel.cncActivated = false
            newModel.productSpecificationShippingUiModel.shippingActive = false
            newModel.productSpecificationShippingUiModel.fbbActive = false
            // The items changed here are the same objects that `newModel` shares through the
            // shallow copy, so `newModel` sees these changes before it is published.
            currentModel.productVariantUiModel.productItems.map { productItemUiModel ->
                productItemUiModel.cncBuyable = false
                productItemUiModel.cncDisplayable = false
                productItemUiModel.cncEnabled = false
                productItemUiModel.buyable = false
                productItemUiModel.displayable = false
                productItemUiModel.productItemPickupPoints.map { pickupPoint ->
                    pickupPoint.cncBuyable = false
                    pickupPoint.cncDisplayable = false
                    pickupPoint.cncEnabled = false
                    pickupPoint.buyable = false
                    pickupPoint.display = false
                    pickupPoint.delivery = false
                    pickupPoint
                }
                productItemUiModel
            }
            publishModel(newModel)
        } else {
            publishModel(newModel)
        }
    }

    fun saveDefaultShippingConfig(addEditProductUiModel: AddEditProductUiModel) {
        val shippingSpecification = addEditProductUiModel.productSpecificationShippingUiModel
        val saveDefaultConfiguration = shippingSpecification.saveDefaultConfiguration
        val pickupPointEdited =
            shippingSpecification.defaultPickupPointUpdated || shippingSpecification.defaultConfigurationUpdated
        // The default configuration is saved only when the seller asked for it and either the
        // default pickup point or the default configuration changed. Otherwise no request is sent.
        if (saveDefaultConfiguration.isTrue() && pickupPointEdited) {
            addDisposable(
                shippingConfigUseCase
                    .saveDefaultPickupPointConfig(isMppEnabled(), shippingSpecification)
                    .applySchedulers()
                    .subscribe(
                        { success.value = it },
                        { error.value = it }
                    )
            )
        }
    }

    fun hasFieldError(
        fieldName: String,
        errorFields: Map<String, *>
    ): Boolean {
        return isFieldInError(fieldName, errorFields)
    }

    // The form's product is kept as a draft from here on (saveDraftCoroutine calls this just before the
    // draft save starts).
    /**
     * Whether the form can be kept as a draft: a form without product information is never one (the draft controller
     * deletes such a draft instead of saving it).
     */
    fun canSaveDraft(): Boolean = !observeAddEditProduct().value.productInformationUiModel.isEmpty()

    /** Keeps the form as it stands as the draft (the repository's draft state, separate from the form's state). */
    fun saveDraft() {
        productRepository.updateDraftModel(observeAddEditProduct().value)
    }

    fun markDraftSaved() {
        observeAddEditProduct().value.draft = true
    }

    // Fire-and-forget: the caller cannot wait for the repository update. Use `publishModelAsync`
    // when a later step depends on it.
    fun publishModel(model: AddEditProductUiModel) {
        viewModelScope.launch {
            productRepository.updateModel(model)
        }
    }

    fun publishModelAsync(addEditModel: AddEditProductUiModel): Deferred<Unit> {
        // Runs on the IO dispatcher and returns the `Deferred`, so callers can await the stored
        // model before continuing.
        return viewModelScope.async(dispatcherProvider.io()) {
            productRepository.updateModel(addEditModel)
        }
    }

    override fun handleUnauthorized(unauthorizedException: UnauthorizedException) {
        // The branch for handled response bodies (none are handled) and handleUnauthorizedResponse: AddEditProductViewModelUnbuilt.kt.
        super.handleUnauthorized(unauthorizedException)
    }

    fun addSpecificationChange(
        productAttributeUiModel: ProductAttributeUiModel,
        publishedModel: AddEditProductUiModel,
    ) {
        // The excluded attribute code is left out of both the information and specification lists.
        if (productAttributeUiModel.attributeCode == attributeConfig.getBrandAttributeCode()) {
            return
        }

        // SKU-value attributes are added to both lists, so they appear in product information as
        // well as in specifications.
        if (productAttributeUiModel.skuValue) {
            publishedModel
                .productInformationUiModel
                .productInformationAttributes
                .add(productAttributeUiModel)
        }
        publishedModel.productSpecificationShippingUiModel.specificationAttributes.add(
            productAttributeUiModel,
        )
    }

    fun addVariationChange(
        productAttributeUiModel: ProductAttributeUiModel,
        publishedModel: AddEditProductUiModel,
    ) {
        // Only descriptive attributes can mark the variant model as having a colour attribute.
        // Other attribute types return without changes.
        if (productAttributeUiModel.attributeType != "DESCRIPTIVE_ATTRIBUTE") return
        if (attributeConfig.getColorAttributeCodes().any { productAttributeUiModel.attributeCode == it }) {
            productAttributeUiModel.colorAttributeCode = true
            publishedModel.productVariantUiModel.hasColorAttribute = true
        }
    }

    suspend fun resetModels() {
        val addEditProduct = AddEditProductUiModel()
        // The add/edit state is replaced with an empty model before the revision data is reset.
        productRepository.updateModel(addEditProduct)
        productRevisionRepository.resetState()
    }

    // updateCncValues and loadCategoryAttributes (nothing calls them): AddEditProductViewModelUnbuilt.
    /**
     * The description dialog's submit: a revision through its use case, an edit as an update, a new product as a create
     * request; the answer (the review type, "none" when not in review) goes to the screen's upload event.
     */
    fun submitProduct(isRevision: Boolean) {
        val existingModel = observeAddEditProduct().value
        // These locals point to the same `ArrayList` instances as the properties, not to copies.
        val addedPickupPoints = addedPickupPoints
        val pickupPoints = selectedPickupPoints
        val response: Observable<*> =
            if (isRevision) {
                mppProductBuilder.submitEditProduct(
                    existingModel,
                    addEditProductModel.productLevel3Response,
                    pickupPoints,
                    addedPickupPoints,
                    isMppEnabled()
                )
            } else if (editMode) {
                nonMppValidator.submitEditProduct(
                    existingModel,
                    addEditProductModel.productLevel3Response,
                    pickupPoints,
                    addedPickupPoints,
                    isMppEnabled()
                )
            } else {
                mppValidator.execute(existingModel)
            }
        // A failure only sets `error` and leaves the published model untouched.
        addDisposable(
            response.bindProgress(this)
                .subscribe(
                    { reviewType -> uploadEvent.value = reviewType as String },
                    { throwable -> error.value = throwable }
                )
        )
        // This runs right away with the model from before submission. It does not wait for the
        // submit result, and it runs even if submission fails.
        saveDefaultShippingConfig(existingModel)
    }

    fun loadProduct(productDto: AddEditProductDTO) {
        // The mode flags are set first, so they apply even if mapping the product fails.
        editMode = productDto.edit
        needsCorrection = productDto.needCorrection
        editPriceAndStock = productDto.editPriceAndStock
        val disposable =
            productDtoMapper
                .loadProduct(productDto).map { it as GetAddEditProductModel }
                .bindErrorDisplay(this, ErrorDisplayMode.DIALOG)
                .subscribe(
                    // The loaded product becomes the form's model and its original the draft state (as the product-load
                    // step, ProductLoadContinuation, caches them).
                    {
                        addEditProductModel = it
                        publishModel(it.addEditProductUiModel)
                        productRepository.updateDraftModel(it.getSafeOriginalAddEditProductUiModel())
                    },
                    { error.value = it },
                )
        // Tracking is switched with `true` as soon as loading starts, whatever the mapping result
        // is.
        setPerformanceTracking(true)
        addDisposable(disposable)
    }

    /**
     * Reloads the product after its master-product sync was switched to [synchronize]: the flag is kept on the form's
     * model and the product is loaded again, as the screen's reload does, in the current modes.
     */
    fun reloadProductAddEdit(synchronize: Boolean) {
        val information = observeAddEditProduct().value.productInformationUiModel
        information.syncToMasterProduct = synchronize
        loadProduct(
            AddEditProductDTO(
                edit = editMode,
                productSku = information.productSku,
                productCode = information.productCode,
                needCorrection = needsCorrection,
                editPriceAndStock = editPriceAndStock,
            )
        )
    }

    /** Keeps [categories] as the product name's suggested categories. */
    suspend fun updateCategories(categories: List<*>) {
        suggestedCategories.emit(categories)
    }

    fun setPerformanceTracking(isMpp: Boolean) {
        // The non-MPP branch clears `trackingEnabled`, so every later call does nothing. The MPP
        // branch leaves tracking on, so it can run again.
        if (!trackingEnabled) return
        if (isMpp) {
            pageLoadPerformanceTrackerController.endTrace(null, AnalyticsPlatform.PRO)
            pageLoadPerformanceTrackerController.startTrace(null, AnalyticsPlatform.API)
        } else {
            trackingEnabled = false
            pageLoadPerformanceTrackerController.endTrace(null, AnalyticsPlatform.API)
            pageLoadPerformanceTrackerController.startTrace(null, AnalyticsPlatform.INT)
            pageLoadPerformanceTrackerController.startTrace(null, AnalyticsPlatform.ALL)
        }
    }

    fun observeAddEditProduct(): StateFlow<AddEditProductUiModel> = productRepository.getState()

    /**
     * Whether every mandatory attribute of [model] (its information and specification attributes) is filled, checked
     * on the IO dispatcher; the save check awaits it.
     */
    fun validateMandatoryAttributesAsync(model: AddEditProductUiModel): Deferred<Boolean> =
        viewModelScope.async(dispatcherProvider.io()) {
            val informationValid = validateRequiredAttributes(model.productInformationUiModel.productInformationAttributes)
            val specificationValid = validateRequiredAttributes(model.productSpecificationShippingUiModel.specificationAttributes)
            informationValid && specificationValid
        }

    /**
     * Whether the form's sections after the product information show (ValidationFlowCollector): once the form holds a
     * category, and not while it loads.
     */
    fun validateShowOtherSections(model: AddEditProductUiModel, loading: Boolean): Boolean =
        !loading && model.productInformationUiModel.categoryUiModel.categoryCode.isNotEmpty()

    /** The form's state, under the name the brand sheet and the activity's collectors read it by. */
    val addEditState: StateFlow<AddEditProductUiModel>
        get() = observeAddEditProduct()

    fun getProductRecommendationUiModel(index: Int): ProductRecommendationUiModel {
        // An index outside the recommendations list passes a null response to the mapper instead
        // of throwing.
        val response = productRecommendations.getOrNull(index)
        val imageUrl = imageUrlProvider.getStaticSrcUrl()
        val descriptionUrl = imageUrlProvider.getImageCatalogFullPath()
        val specificationUrl = imageUrlProvider.getImagesSourcePath()
        return (
            MapToProductRecommendationParamModel(response, imageUrl, descriptionUrl, specificationUrl)
        ).mapToProductRecommendation()
    }

    /**
     * The product's score and criteria under the given rules. ProductScoreFunction is this member's
     * compiled-form reference, and its kind 0 holds the body.
     */
    fun calculateProductScore(
        addEditProductUiModel: AddEditProductUiModel,
        scoreRules: ProductScoreRulesModel
    ): ProductScoreUiModel =
        ProductScoreFunction(this).invoke(addEditProductUiModel, scoreRules, null) as ProductScoreUiModel

    /** The product score the screen reads; one flow for the view model's life (see observeProductScore). */
    val productScore: StateFlow<ProductScoreUiModel> by lazy { observeProductScore() }

    /** [productScore], under the name the add/edit screen's score section collects it by. */
    fun getProductScoreUiModelStateFlow(): StateFlow<ProductScoreUiModel> = productScore

    // Each call builds a new eagerly started flow in `viewModelScope` that lives as long as the
    // view model. It shows an empty score until the first combination is calculated.
    fun observeProductScore(): StateFlow<ProductScoreUiModel> {
        return combine(
            observeAddEditProduct(),
            _productScoreRulesFlow,
        ) { addEditProductUiModel, scoreRules ->
            calculateProductScore(addEditProductUiModel, scoreRules)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ProductScoreUiModel(),
        )
    }
}
