package app.order.detail2

import api.AlteZaApi
import app.core.LanguageRepository
import app.featureflag.FeatureFlagRepository
import app.order.cnc2.AcceptOrderViewModel
import app.order.cnc2.AlteZaStatusViewModel
import app.order.mapper.AlteZaRepository
import app.order.mapper.AlteZaDetailMapper
import app.activity.MultiActionHandler
import app.startup2.AlarmManagerUtil
import app.telemetry.EnvironmentSettingsRepository
import app.config2.EnvironmentPrefs
import app.notification.ActivityBinding
import app.remoteconfig.ImageConfigStore
import app.util4.orDefault
import app.wrapper.TaggedWrapper
import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.shared.order.model.request.AlteZaDetailRequest
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaCancelInfoUiModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaSettlementUiModel
import errors.ErrorCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the order detail screen state; the id fields below must be set before the load methods
 * run.
 */
class AlteZaDetailViewModel(
    private val packageRepository: ActivityBinding,
    val orderRepository: AlteZaRepository,
    val packageApi: TaggedWrapper,
    val submitResult: AcceptOrderViewModel,
    val statusA: AlteZaStatusViewModel,
    val statusB: AlteZaStatusViewModel,
    val languageStore: LanguageRepository,
    private val featureFlags: FeatureFlagRepository,
    private val imageConfigProvider: ImageConfigStore,
) : BaseViewModel() {

    val orderDetailState = MutableStateFlow<AlteZaDetailUiModel?>(null)
    val orderDetailFlow = orderDetailState.asStateFlow()
    val cancelInfoChannel = MutableSharedFlow<AlteZaCancelInfoUiModel>()
    val cancelInfoFlow = cancelInfoChannel.asSharedFlow()
    val settlementChannel = MutableSharedFlow<AlteZaSettlementUiModel>()
    val settlementFlow = settlementChannel.asSharedFlow()
    val packageDetailState = MutableStateFlow<AlteZaDetailCreatePackageUiModel?>(null)
    val packageDetailFlow = packageDetailState.asStateFlow()

    var packageId: String = ""
    var orderId: String = ""
    var orderItemId: String = ""
    var orderStatus: String = ""

    /** A package id read from a scanned code; when set, the loaded detail shows it instead of the response's. */
    var scannedPackageId: String? = null

    /** The click-and-collect order API that [packageApi] holds. */
    val alteZaApi: AlteZaApi
        get() = packageApi.value as AlteZaApi

    /** What the detail's mapping (MultiActionHandler kind 19) reads besides the response. */
    val alteZaDetailMapper: AlteZaDetailMapper by lazy {
        AlteZaDetailMapper(languageStore, EnvironmentSettingsRepository(AlarmManagerUtil.applicationContext, EnvironmentPrefs()))
    }

    /**
     * The child view models share this one's messages (BaseViewModel's one var that is set at
     * construction), so their errors reach the screen through it.
     */
    init {
        submitResult.messages = messages
        statusA.messages = messages
        statusB.messages = messages
    }

    override fun getViewModelName(): String = "com.midarix.blibli.mta.order.detail.viewmodel.AlteZaDetailViewModel"

    fun fetchPackageDetail() {
        val observable = (packageApi.value as AlteZaApi).getDetailPackage(packageId)
        observable.subscribeWith(
            PackageDetailCallback(this))
            .apply(::addDisposable)
    }

    fun buildImageConfig(): ImageConfig {
        val isPdpImageEnabled = featureFlags.isEnabled(
            key = "featureFlagImageHeader",
            defaultValue = true,
        )
        val imageConfig = imageConfigProvider.getImageConfigValue()
        return ImageConfig(isPdpImageEnabled, imageConfig)
    }

    fun loadOrderDetail() {
        // Clears the previous detail first so observers see an empty state while the new request
        // runs.
        orderDetailState.value = null
        val request = AlteZaDetailRequest(
            packageId = packageId,
            orderId = orderId,
            orderItemId = orderItemId,
            orderStatus = orderStatus,
        )
        val onError = object : ErrorCallback { override fun onError(throwable: Throwable) = onGetOrderDetailError(throwable) }
        val repository = packageRepository
        // Empty fallbacks give the fetches a non-null string even when a request field is null.
        val requestPackageId = request.packageId.orDefault { "" }
        val requestOrderId = request.orderId.orDefault { "" }
        val requestOrderItemId = request.orderItemId.orDefault { "" }
        val requestOrderStatus = request.orderStatus.orDefault { "" }
        // The token refresh before each detail call (ProductPresenter.sessionStore/fetchToken) is
        // declared nowhere. An empty package id takes the lookup path, costing one extra request to
        // resolve the package id from the order and order item.
        val orderDetailObservable = if (!request.packageId.isNullOrEmpty()) {
            repository.loadAlteZaDetail(requestPackageId, requestOrderStatus, onError)
        } else {
            // Without a package id, the package is first looked up from the order item
            repository.fetchOrderDetailByOrderId(requestOrderId, requestOrderItemId)
                .map { it.packageId }
                .flatMap { repository.loadAlteZaDetail(it, requestOrderStatus, onError) }
        }
        // The response is mapped and published by MultiActionHandler kind 19. The subscription is
        // added as a disposable so it can be released with the view model's other subscriptions.
        val publishDetail = MultiActionHandler(this, 19)
        orderDetailObservable
            .subscribe({ publishDetail(it) }, { onGetOrderDetailError(it) })
            .apply(::addDisposable)
    }

    private fun onGetOrderDetailError(throwable: Throwable) {
    }
}
