/*
 * Extends the order detail view model for the fulfil screen, adding ready-to-ship marking and its
 * own tracker model. markReadyToShip runs the repository call behind a loading dialog and routes
 * the outcome through OrderFulfillCallbacks. On success, that callback sends the returned flag
 * into readyToShipChannel for collectors of readyToShipFlow. On failure, it reports the error
 * through launchError. Screen state reaches the fulfil screen as a flow of the base messages.
 */
package order.detail

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel
import app.order.mapping.ExternalCancelOrderSource
import app.order.WrappedValueAdapter
import app.core.NotificationRepo
import app.core.LanguageRepository
import app.core.OrderConfigPrefs
import app.telemetry.EnvironmentSettingsRepository
import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import app.remoteconfig.ImageConfigStore
import app.remoteconfig.UrlConfigProvider
import app.order.mapping.ServiceHolder
import app.order.mapping.ExternalCompleteOrderSource
import app.util4.AppUtils2
import app.accessibility.getConfirmPageName
import app.featureflag.FeatureFlagRepository
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import orderdata.OrderDetailRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.asFlow
import app.model.status.StateKind

/**
 * Arguments reach the parent by position: stateHolder fills urlConfigProvider, bookingUseCase
 * fills stateHolder, and sessionStore2 fills imageConfigStore. So several parameter names differ
 * from the parent's.
 */
public open class OrderFulfillViewModel(
    configProvider: EnvironmentSettingsRepository,
    sessionStore: SessionPreferences,
    shippingLabelRepository: ShippingLabelRepository,
    sessionStore2: ImageConfigStore,
    stateHolder: UrlConfigProvider,
    featureFlags: FeatureFlagRepository,
    languageRepository: LanguageRepository,
    bookingRepository: NotificationRepo,
    bookingUseCase: OrderConfigPrefs,
    delegate: DelegateWrapper,
    readyToShipRepository: WrappedValueAdapter,
    orderDetailRepository: OrderDetailRepository,
    public val cancelOrderSource: ExternalCancelOrderSource,
    secondTracker: ExternalCompleteOrderSource,
    firstTracker: ExternalCompleteOrderSource,
    packageRepository: ServiceHolder,
) : OrderDetailViewModel(
    packageRepository,
    orderDetailRepository,
    bookingRepository,
    configProvider,
    sessionStore,
    shippingLabelRepository,
    delegate,
    languageRepository,
    firstTracker,
    secondTracker,
    stateHolder,
    bookingUseCase,
    featureFlags,
    sessionStore2
) {
    public val readyToShipRepository: WrappedValueAdapter = readyToShipRepository
    /**
     * This channel is unbuffered, so each send suspends until a readyToShipFlow collector takes
     * the value.
     */
    public val readyToShipChannel: Channel<Boolean> = Channel()

    public val readyToShipFlow: Flow<Boolean> = readyToShipChannel.receiveAsFlow()

    /** The screen's state as the fulfil screen collects it (as OrderReadyToShipViewModel.uiState): the view model's messages. */
    val screenConfig: Flow<StateKind> = messages.asFlow()

    public fun markReadyToShip(orderExternalReadyToShipUiModel: OrderExternalReadyToShipUiModel) {
        // Wrapping the call here makes the loading dialog and dialog error display apply to it.
        val observable = AppUtils2.withLoading(readyToShipRepository.markReadyToShip(orderExternalReadyToShipUiModel), this, ErrorDisplayMode.DIALOG)
        // Kind 2 selects the branch that forwards the Boolean result, and kind 3 selects the
        // branch that reports the error.
        val onSuccess = OrderFulfillCallbacks(this, 2)
        val onError = OrderFulfillCallbacks(this, 3)
        // Each callback is wrapped in a ForwardingCallback before subscribing, and the
        // subscription is kept through addDisposable.
        val disposable = observable.subscribe(ForwardingCallback(onSuccess, 4), ForwardingCallback(onError, 5))
        addDisposable(disposable)
    }

    override fun getViewModelName(): String = "com.midarix.blibli.mta.order.viewmodel.OrderFulfillViewModel"

    /**
     * Builds a new model rather than extending the parent's, so no screen name or tab is set.
     */
    override fun buildTrackerModel(eventName: String): TrackerModel {
        val sessionStore = this.sessionStore
        val s = sessionStore.businessPartnerCode
        val s1 = sessionStore.partnersUserId
        val s2 = getTrackerValue()
        val packageDetail = getPackageDetailState().value
        // The page name depends on whether the current package detail needs confirmation.
        val s3 = getConfirmPageName(packageDetail.shouldConfirmPackage())
        // The partner user id goes second, the business partner code third and the page name
        // fourth, with the tracker value passed as value.
        return TrackerModel(eventName, s1, s, s3, value = s2)
    }
}
