/*
 * Holds the order detail screen's state and actions on top of the package base view model. It
 * loads a package detail and triggers a booking through the external order API, wrapping each
 * request in a loading dialog and handing its subscription to addDisposable. UI events travel
 * through two unbuffered channels that are exposed as flows, while the tab index and expanded
 * state are kept as state the UI reads. The current tab index also shapes the tracker models built
 * for analytics events.
 */
package order.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.lib.model.request.order.OrderTriggerBookingRequest
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import orderdata.OrderDetailRepository
import api.OrderExternalApi
import app.order.mapping.ServiceHolder
import app.order.mapping.ExternalCompleteOrderSource
import app.core.NotificationRepo
import app.core.LanguageRepository
import app.core.OrderConfigPrefs
import app.telemetry.EnvironmentSettingsRepository
import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import app.remoteconfig.UrlConfigProvider
import app.remoteconfig.ImageConfigStore
import app.featureflag.FeatureFlagRepository
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementState
import app.util4.AppUtils2
import app.accessibility.getTabName
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

public open class OrderDetailViewModel(
    private val packageRepository: ServiceHolder,
    orderDetailRepository: OrderDetailRepository,
    public val bookingRepository: NotificationRepo,
    public val configProvider: EnvironmentSettingsRepository,
    sessionStore: SessionPreferences,
    shippingLabelRepository: ShippingLabelRepository,
    navigationEvents: DelegateWrapper,
    languageRepository: LanguageRepository,
    private val firstTracker: ExternalCompleteOrderSource,
    private val secondTracker: ExternalCompleteOrderSource,
    public val urlConfigProvider: UrlConfigProvider,
    public val stateHolder: OrderConfigPrefs,
    public val featureFlags: FeatureFlagRepository,
    public val imageConfigStore: ImageConfigStore,
) : OrderPackageBaseViewModel(orderDetailRepository, languageRepository, sessionStore, shippingLabelRepository, navigationEvents) {
    public val pageState: MutableLiveData<Any?> = MutableLiveData()
    /**
     * This Compose state is exposed as-is through expandedStateFlow, so writes from the UI change
     * it directly. It starts as false.
     */
    private val internalExpandedState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds the current tab, starting at 0; buildTrackerModel turns it into a tab name.
     */
    private val internalTabIndexState: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * A rendezvous channel: each send suspends until a collector of bookingFlow takes the value.
     */
    private val bookingChannel: Channel<Boolean?> = Channel()
    /**
     * Public so that BookingCoroutine can send into it. Like bookingChannel, it has no buffer.
     */
    public val toggleChannel: Channel<Boolean> = Channel()

    /**
     * With receiveAsFlow, each value reaches only one collector, even when several are collecting.
     */
    public val bookingFlow: Flow<Boolean?> = bookingChannel.receiveAsFlow()
    public val toggleFlow: Flow<Boolean> = toggleChannel.receiveAsFlow()
    public val tabIndexFlow: StateFlow<Int> = internalTabIndexState.asStateFlow()
    public val expandedStateFlow: MutableState<Boolean>
        get() = internalExpandedState

    @JvmField
    var hasInitialized: Boolean = true
    public val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The session the package mapper reads the seller type from (PackageDetailObserver). */
    public val configPrefs: SessionPreferences
        get() = sessionStore

    /** The order config the package mapper reads the settlement info from (PackageDetailObserver). */
    public val orderConfigPref: OrderConfigPrefs
        get() = stateHolder

    /** The order history list that ExternalHistoryCallback sets when the history request answers. */
    @JvmField
    public val dialogState: MutableLiveData<Any?> = MutableLiveData()

    /** [measurementEvents] under the name ExternalHistoryCallback ends the page load by. */
    @JvmField
    public val pageLoadEndLiveData: MutableLiveData<PageLoadMeasurementState> = measurementEvents
    /**
     * Returns a fixed name; OrderFulfillViewModel overrides it.
     */
    override fun getViewModelName(): String = "com.midarix.blibli.mta.order.viewmodel.OrderDetailViewModel"

    override fun buildTrackerModel(eventName: String): TrackerModel {
        val model = super.buildTrackerModel(eventName)
        model.screenName = "Order Detail Page"
        // A componentImpression event keeps the base model's tab and value. Every other event gets
        // the current tab's name and the tracker value.
        if (eventName != "componentImpression") {
            model.tab = getTabName(internalTabIndexState.value)
            model.value = getTrackerValue()
        }

        return model
    }

    public fun getImageConfig(): ImageConfig {
        // Pairs the header image feature flag with the environment's image base URL.
        val e1 = featureFlags.isEnabled("featureFlagImageHeader", true)
        val s = configProvider.getImageBaseUrl()
        return ImageConfig(e1, s)
    }

    public fun loadPackage(packageId: String) {
        // setValue notifies active observers at once, so they see the end and the two starts in
        // this order. An inactive observer sees only the last state.
        val measurementEvents = this.measurementEvents
        measurementEvents.setValue(PageLoadMeasurementEnd(AnalyticsPlatform.PRO))
        measurementEvents.setValue(PageLoadMeasurementStart(AnalyticsPlatform.API))
        measurementEvents.setValue(PageLoadMeasurementStart(AnalyticsPlatform.FAIL))
        val observer = PackageDetailObserver(this)
        // The repository's database is cast to the external API; any other type throws
        // ClassCastException here.
        val api = bookingRepository.database as OrderExternalApi
        // withLoading ties the request to this view model with dialog error display, and
        // PackageDetailObserver handles the result.
        val disposable = AppUtils2.withLoading(api.getPackageDetail(packageId), this, ErrorDisplayMode.DIALOG).subscribeWith(observer) as PackageDetailObserver
        addDisposable(disposable)
    }

    public fun triggerBooking(orderTriggerBookingRequest: OrderTriggerBookingRequest) {
        // Uses the same API cast as loadPackage; PaymentLoadingObserver handles the booking
        // result.
        val api = bookingRepository.database as OrderExternalApi
        val disposable = AppUtils2.withLoading(api.triggerBooking(orderTriggerBookingRequest), this, ErrorDisplayMode.DIALOG).subscribeWith(PaymentLoadingObserver(this)) as PaymentLoadingObserver
        addDisposable(disposable)
    }
}
