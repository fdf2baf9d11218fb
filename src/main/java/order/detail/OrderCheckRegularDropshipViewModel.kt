/*
 * Holds the check-package screen's state on top of OrderPackageBaseViewModel. Check results reach
 * checkFlow through DropshipCheckCallback, which launches each send in viewModelScope. Failures go
 * through DropshipCheckErrorCallback to the base showError, so checkStream carries results only.
 */
package order.detail

import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import app.core.LanguageRepository
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import app.remoteconfig.ImageConfigStore
import dropship.DropshipRepositoryDelegate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import orderdata.OrderDetailRepository
import featureflag.FeatureFlagRepository

class OrderCheckRegularDropshipViewModel(
        val orderRepository: DropshipRepositoryDelegate,
        val eventTracker: FeatureFlagRepository,
        val navigator: ImageConfigStore,
        orderDetailRepository: OrderDetailRepository,
        shippingLabelRepository: ShippingLabelRepository,
        delegateWrapper: DelegateWrapper,
        languageRepo: LanguageRepository,
        sessionPreferences: SessionPreferences)
    : OrderPackageBaseViewModel(
            orderDetailRepository,
            languageRepo,
            sessionPreferences,
            shippingLabelRepository,
            delegateWrapper) {

    /**
     * This channel is unbuffered: a send waits until a checkStream collector takes the value, so
     * each result is delivered to one collector once.
     */
    val checkFlow = Channel<Boolean>()
    val checkStream = checkFlow.receiveAsFlow()

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.order.viewmodel.OrderCheckRegularDropshipViewModel"
    }

    /**
     * Unlike the create-package screen, this also sets the tracker value from the base
     * getTrackerValue().
     */
    override fun buildTrackerModel(eventName: String): TrackerModel {
        val trackerModel = super.buildTrackerModel(eventName)
        trackerModel.screenName = "Check Package Page"
        trackerModel.value = getTrackerValue()
        return trackerModel
    }
}
