package app.product.creation

import androidx.lifecycle.MutableLiveData
import app.util.wrapper.TaggedWrapper as DialogCancelCallback
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.PickupPointModel
import com.midarix.blibli.mta.lib.model.ProductSettingModel
import com.midarix.blibli.mta.lib.model.request.product.ProductFetchPickupPointRequest
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointRequest
import com.midarix.blibli.mta.product.model.state.PickupPointAction
import com.midarix.blibli.mta.product.model.state.StoreLocationState
import com.midarix.blibli.mta.product.model.state.UpdatePickupPointState
import com.midarix.blibli.mta.product.model.ui.MultiVariantStoreUiModel
import app.product.mapper.productVariantStoreFilterInput
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import analytics.SessionPreferences
import app.core.RepoClassNameSupplier
import app.util4.withLoading
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.product.edit2.ProductEditRepository
import app.productedit.PickupPointConfigService
import app.productedit.PickupPointConfigService as StoreRepository
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.compose5.PackageLambda
import app.product.mapper.toPickupPointUiModels
import com.midarix.blibli.mta.lib.model.response.product.ProductFetchPickupPointResponse
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import io.reactivex.Observable

/**
 * Holds the store-location and pickup-point state for the store and fulfillment step of product
 * creation and edit, and sends the pickup-point and variant pickup-point requests.
 */
class StoreAndFulfillmentViewModel(
        private val pickupPointRepository: PickupPointConfigService,
        private val storeRepository: StoreRepository,
        internal val productRepository: ProductEditRepository,
        private val userSession: SessionPreferences,
        private val storeProvider: RepoClassNameSupplier,
        private val analytics: DialogCancelCallback
) : BaseViewModel() {

    /**
     * Zero means the first page, and fetchPickupPoints treats it that way when choosing how to
     * show errors.
     */
    var pageNumber = 0

    /** The pickup point list's total item count, as StoreLocationCallback stores it from the response's metadata. */
    @JvmField
    var pageCount = 0

    var businessPartnerProfile = BusinessPartnerProfileResponseModel()

    private val disposables2 = mutableListOf<Any>()

    private val pickupPointEvents = Channel<BusinessPartnerProfileResponseModel>()
    internal val pickupPointState = pickupPointEvents.receiveAsFlow()

    private val storeEvents = Channel<Any>()
    internal val storeState = storeEvents.receiveAsFlow()

    /**
     * Read once on first use and cached, so later changes to the repository state are not seen
     * here, unlike addEditProduct, which reads the state on every access.
     */
    internal val productLazy = lazy {
        productRepository.getState().value as AddEditProductUiModel
    }

    /**
     * The product's shipping specification when first read (a copy, as the shipping screen's form loader takes it):
     * the screen shows its pickup point and fulfillment switches, and the save (pickupPointSync) hands it back whole.
     */
    private val shippingLazy = lazy {
        (productLazy.value as AddEditProductUiModel).productSpecificationShippingUiModel.copy()
    }

    private val pickupPointsLazy = lazy {
        listOf<MultiVariantStoreUiModel>()
    }

    internal val isFreeSample: Boolean
        get() = addEditProduct.productInformationUiModel.freeSample

    internal val shippingSpecification: ProductSpecificationShippingUiModel
        get() = shippingLazy.value as ProductSpecificationShippingUiModel

    /** [shippingSpecification], in the call form the store & fulfillment screen reads it. */
    internal fun shippingSpecification(): ProductSpecificationShippingUiModel = shippingSpecification

    // Its JVM getter is renamed: getPickupPoints() is the public member below (same JVM signature otherwise).
    @get:JvmName("pickupPointList")
    private val pickupPoints: List<MultiVariantStoreUiModel>
        get() = pickupPointsLazy.value as List<MultiVariantStoreUiModel>

    internal val variantPickupEvents = Channel<Any?>()
    internal val variantPickupState = variantPickupEvents.receiveAsFlow()

    internal val updatePickupEvents = Channel<Boolean>()
    internal val updatePickupState = updatePickupEvents.receiveAsFlow()

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * A replay of one hands the latest store location to a collector that subscribes late, such as
     * a screen that is recreated.
     */
    internal val storeLocationFlow = MutableSharedFlow<StoreLocationState>(
        replay = 1,
    )

    val storeLocationStream = storeLocationFlow.asSharedFlow()

    private val storeLocationStateFlow = MutableStateFlow(StoreLocationState())

    val storeLocationStateStream = storeLocationStateFlow.asStateFlow()

    /** The mutable state itself, for StoreSectionProvider's catch-all branch that clears the action. */
    internal val storeLocationState: MutableStateFlow<StoreLocationState> get() = storeLocationStateFlow

    internal val updatePickupPointStateFlow = MutableStateFlow(UpdatePickupPointState())

    val updatePickupPointStateStream = updatePickupPointStateFlow.asStateFlow()

    internal val pickupActionEvents = MutableSharedFlow<PickupPointUiModel>()

    val pickupActionStream = pickupActionEvents.asSharedFlow()

    var productSetting: ProductSettingModel? = ProductSettingModel()

    /**
     * Returns a fixed name that does not follow this file's package.
     */
    override fun viewModelName(): String =
        "com.midarix.blibli.mta.product.viewmodel.StoreAndFulfillmentViewModel"

    /**
     * A cast failure throws if the repository state is not an AddEditProductUiModel.
     */
    @get:JvmName("addEditProductValue")
    val addEditProduct: AddEditProductUiModel
        get() = productRepository.getState().value as AddEditProductUiModel

    /**
     * Saves the new name and filter before fetching, so the request and its callback see the
     * updated state. The page number is not reset here.
     */
    fun updateStoreLocation(storeName: String, ignoreSelection: (PickupPointUiModel) -> Boolean) {
        storeLocationStateFlow.value = storeLocationStateFlow.value.copy(
            pickupPointName = storeName,
            onSelectedListener = { ignoreSelection(it) }
        )
        fetchPickupPoints()
    }

    companion object {
        /**
         * Emits only when the action changes, so collectors are not triggered again by the same
         * action.
         */
        internal suspend fun setPickupPointAction(
            viewModel: StoreAndFulfillmentViewModel,
            pickupPointAction: PickupPointAction
        ) {
            val currentState = viewModel.storeLocationStateFlow.value
            if (currentState.pickupPointAction != pickupPointAction) {
                viewModel.storeLocationStateFlow.emit(
                    currentState.copy(
                        pickupPointAction = pickupPointAction
                    )
                )
            }
        }
    }

    /**
     * The page comes from pageNumber at call time. The same request on page zero uses dialog
     * errors and on later pages uses load-more errors.
     */
    private fun fetchPickupPoints() {
        val request = ProductFetchPickupPointRequest(
            page = pageNumber,
            bpCode = userSession.businessPartnerCode
        )
        // the first page shows errors as a dialog, later pages as a load-more error
        val displayMode = if (pageNumber == 0) {
            ErrorDisplayMode.DIALOG
        } else {
            ErrorDisplayMode.LOAD_MORE
        }
        addDisposable(
            pickupPointRepository.fetchPickupPoints(request).withLoading(
                this@StoreAndFulfillmentViewModel,
                displayMode
            ).subscribeWith(StoreLocationCallback(this))
        )
    }

    /**
     * A null pickup point, a missing profile list or a code with no match all give false.
     */
    fun isDefaultPickupPoint(pickupPoint: PickupPointUiModel?): Boolean {
        val profile = businessPartnerProfile.pickupPoints?.find {
            it.code == pickupPoint?.pickupPointCode
        }
        return profile?.defaultAddress ?: false
    }

    /**
     * Errors from this request are always shown as a dialog.
     */
    fun editVariantPickupPoint(request: ProductEditVariantPickupPointRequest) {
        addDisposable(
            productRepository
                    .updateVariantPickupPoint(request)
                    .withLoading(this, ErrorDisplayMode.DIALOG)
                    .subscribeWith(VariantPickupPointCallback(this))
        )
    }

    /** True when the screen runs in multiple pickup point mode (the CnC page, as the screen names it). */
    var isLoading = false

    /** The product needs correction (the screen's "productNeedCorrection" extra); sent with the edit request. */
    var isEditing = false

    /** Whether the default configuration still matches the product settings the profile brought. */
    var isStoreLoaded = false

    var isPickupPointsLoaded = false

    /** The "save as default" choice (StoreFulfillmentListener kind 0 keeps it beside the shipping's saveDefaultConfiguration). */
    var isSaveAsDefault = false

    /** The fulfillment settings as the FBB switch left them (StoreFulfillmentListener kind 6: StoreAndFulfillmentActivity.buildFulfillmentSnapshot). */
    var fulfillmentSnapshot: ProductSettingModel? = null

    /** Each variant gets its own pickup point (set by the fulfillment mode choice). */
    @JvmField
    var useDifferentLocations = false

    @JvmField
    var useSameLocation = false

    /** [addEditProduct], in the call form the store & fulfillment screen uses. */
    fun getAddEditProduct(): AddEditProductUiModel = addEditProduct

    /** The product's variants, each with its pickup point, as the variant pickup point list shows them. */
    fun getPickupPoints(): List<MultiVariantStoreUiModel> = pickupPoints

    /**
     * Edit flow: builds the variant pickup point request from the current choices against the
     * product's initial items and hands it to the update state; changed is true when variants
     * carry a new pickup point, so the screen asks before the request is sent.
     */
    fun onEditCompleted() {
        val request = productVariantStoreFilterInput(
            userSession.businessPartnerCode,
            shippingSpecification.defaultPickupPointUpdated,
            isEditing,
            useDifferentLocations,
            shippingSpecification,
            getPickupPoints(),
            addEditProduct.originalValueCheckerUiModel.productItemUiModels.orEmpty(),
        )
        updatePickupPointStateFlow.value = UpdatePickupPointState(request.itemsPickupPoint.isNotEmpty(), request)
    }

    /**
     * Loads the business partner profile when the screen opens: the profile is kept, its pickup points fill
     * the distinct pickup point lists (BusinessPartnerCallback kind 0: DistinctPickupPointLoader), and the
     * screen binds it (pickupPointState, collected by StoreAndFulfillmentProfileBinder); a failure shows its
     * message and is logged (kind 1). [label] names the FBB state [fbbEnabled] in the log line.
     */
    fun preFetchShippingServices(fbbEnabled: Boolean, label: String) {
        logger.logInfo("$label: $fbbEnabled")
        addDisposable(
            storeRepository.getBusinessPartnerProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val profile = response as BusinessPartnerProfileResponseModel
                    businessPartnerProfile = profile
                    BusinessPartnerCallback(this, 0).invoke(profile)
                    viewModelScope.launch { pickupPointEvents.send(profile) }
                }, { BusinessPartnerCallback(this, 1).invoke(it) })
        )
    }

    /** Multiple pickup point mode: the chosen pickup points (and FBB points) go onto every product item (syncPickupPoints). */
    fun onAddPickupPointCallback() {
        viewModelScope.launch { syncPickupPoints() }
    }

    /** Single pickup point mode: [isPerVariant] gives each variant its own pickup point, else the selected one goes on all (pickupPointSync). */
    fun saveChange(isPerVariant: Boolean) {
        viewModelScope.launch { pickupPointSync(isPerVariant) }
    }

    /** The product's variant model (its items), in the call form pickupPointSync uses. */
    fun getProductVariantLiveData(): ProductVariantUiModel = addEditProduct.productVariantUiModel

    /** [shippingSpecification], in the call form pickupPointSync uses. */
    fun getShippingSpecification(): ProductSpecificationShippingUiModel = shippingSpecification

    /**
     * A fetched page of the store location search (StoreLocationCallback; the stays-out PickupPointSelectionCoroutine.kt
     * holds its compiled form): a lone result on the first page is applied as if picked when it differs from
     * the current pickup point (pickupActionEvents) and the screen shows its toast; otherwise the page's points are added
     * to the accumulated list, the next fetch asks for the following page and the screen is to show the store locations.
     */
    suspend fun selectPickupPoints(content: List<*>) {
        val uiModels = content.filterIsInstance<ProductFetchPickupPointResponse>().toPickupPointUiModels()
        if (pageNumber != 0 || uiModels.size != 1) {
            pageNumber++
            disposables2.addAll(uiModels)
            setPickupPointAction(this, PickupPointAction.SHOW_STORE_LOCATION)
            return
        }
        val pickUp = uiModels.first()
        val currentPickupPoint = shippingSpecification.pickupPoint
        if (currentPickupPoint == null ||
            currentPickupPoint.pickupPointName != pickUp.pickupPointName ||
            currentPickupPoint.pickupPointCode != pickUp.pickupPointCode
        ) {
            pickupActionEvents.emit(pickUp)
        }
        setPickupPointAction(this, PickupPointAction.SHOW_TOAST)
    }

    /**
     * Back from the pickup point's update page (StoreAndFulfillmentActivity.onResume): the pickup points of the
     * request's codes are loaded again (the product API's pickup detail by codes, as EditFlowUseCase.loadPickupPoints
     * loads them) and the first is applied as if picked (pickupActionStream), so the screen shows its new state.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkWarehouseStatus(request: PickupPointFilterRequest) {
        addDisposable(
            (productRepository.productApi.getPickupDetailByCodes(request.codes.orEmpty())
                .map(PackageLambda(24))
                .map(PackageLambda(25)) as Observable<List<PickupPointUiModel>>)
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({ points ->
                    points.firstOrNull()?.let { viewModelScope.launch { pickupActionEvents.emit(it) } }
                }, { logger.logError("Failed to check pickup point status", it) })
        )
    }
}
