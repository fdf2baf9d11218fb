package order.detail

import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import androidx.lifecycle.LiveData
import app.core.LanguageRepository
import app.core.NotificationRepo
import app.core.OrderConfigPrefs
import app.featureflag.FeatureFlagRepository
import app.model.status.StateKind
import app.order.WrappedValueAdapter
import app.order.mapping.ExternalCancelOrderSource
import app.order.mapping.ExternalCompleteOrderSource
import app.order.mapping.ServiceHolder
import app.remoteconfig.ImageConfigStore
import app.remoteconfig.UrlConfigProvider
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import orderdata.OrderDetailRepository

/**
 * The view model of the ready to ship form (courier, delivery dates) of a package: it sends the
 * form with [markReadyToShip] and reports the result on [readyToShipFlow].
 */
class OrderReadyToShipFormViewModel(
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
    cancelOrderSource: ExternalCancelOrderSource,
    secondTracker: ExternalCompleteOrderSource,
    firstTracker: ExternalCompleteOrderSource,
    packageRepository: ServiceHolder,
) : OrderFulfillViewModel(
    configProvider,
    sessionStore,
    shippingLabelRepository,
    sessionStore2,
    stateHolder,
    featureFlags,
    languageRepository,
    bookingRepository,
    bookingUseCase,
    delegate,
    readyToShipRepository,
    orderDetailRepository,
    cancelOrderSource,
    secondTracker,
    firstTracker,
    packageRepository,
) {

    /** The loading, error and session states of this view model, for the form to react to. */
    val uiState: LiveData<StateKind>
        get() = messages

    override fun getViewModelName(): String = "com.midarix.blibli.mta.order.viewmodel.OrderReadyToShipFormViewModel"
}
