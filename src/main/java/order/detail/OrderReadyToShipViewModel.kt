package order.detail

import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import androidx.lifecycle.asFlow
import app.core.LanguageRepository
import app.core.NotificationRepo
import app.core.OrderConfigPrefs
import app.featureflag.FeatureFlagRepository
import app.model.status.StateKind
import app.order.mapping.ExternalCompleteOrderSource
import app.order.mapping.ServiceHolder
import app.remoteconfig.ImageConfigStore
import app.remoteconfig.UrlConfigProvider
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import kotlinx.coroutines.flow.Flow
import orderdata.OrderDetailRepository

/**
 * The order detail view model of the screen shown after a package's status was updated (ready to
 * ship, status updated). The screen picks its name from the package and sets [screenName] before
 * it tracks, so the events carry that name instead of the order detail page's.
 */
class OrderReadyToShipViewModel(
    packageRepository: ServiceHolder,
    orderDetailRepository: OrderDetailRepository,
    bookingRepository: NotificationRepo,
    configProvider: EnvironmentSettingsRepository,
    sessionStore: SessionPreferences,
    shippingLabelRepository: ShippingLabelRepository,
    navigationEvents: DelegateWrapper,
    languageRepository: LanguageRepository,
    firstTracker: ExternalCompleteOrderSource,
    secondTracker: ExternalCompleteOrderSource,
    urlConfigProvider: UrlConfigProvider,
    stateHolder: OrderConfigPrefs,
    featureFlags: FeatureFlagRepository,
    imageConfigStore: ImageConfigStore,
) : OrderDetailViewModel(
    packageRepository,
    orderDetailRepository,
    bookingRepository,
    configProvider,
    sessionStore,
    shippingLabelRepository,
    navigationEvents,
    languageRepository,
    firstTracker,
    secondTracker,
    urlConfigProvider,
    stateHolder,
    featureFlags,
    imageConfigStore,
) {

    /** Name of the shown screen, reported with every tracked event; null when none applies. */
    var screenName: String? = null

    /** The loading, error and session states of this view model, for the screen to react to. */
    val uiState: Flow<StateKind> = messages.asFlow()

    override fun getViewModelName(): String = "com.midarix.blibli.mta.order.viewmodel.OrderReadyToShipViewModel"

    override fun buildTrackerModel(eventName: String): TrackerModel {
        val model = super.buildTrackerModel(eventName)
        model.screenName = screenName
        return model
    }
}
