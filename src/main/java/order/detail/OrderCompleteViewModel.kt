/*
 * Holds the delivery-confirmation screen's state on top of OrderPackageBaseViewModel, with a
 * public completeRepository. Completion results arrive on completeFlow through
 * OrderCompleteCallback and are read from completeStream. Failures bypass that channel and go
 * through OrderCompleteErrorCallback to showError.
 */
package order.detail

import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import app.core.LanguageRepository
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import orderdata.OrderDetailRepository
import app.order.mapping.ExternalCompleteOrderSource

class OrderCompleteViewModel(
        val completeRepository: ExternalCompleteOrderSource,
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
     * This is a rendezvous channel read through a single-consumer flow: each Boolean goes to
     * exactly one collector, and senders suspend until one is collecting.
     */
    val completeFlow = Channel<Boolean>()
    val completeStream = completeFlow.receiveAsFlow()

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.order.viewmodel.OrderCompleteViewModel"
    }

    /**
     * Tags events with the confirmation screen name and the value from the base getTrackerValue().
     */
    override fun buildTrackerModel(eventName: String): TrackerModel {
        val trackerModel = super.buildTrackerModel(eventName)
        trackerModel.screenName = "Confirm Package Delivery Page"
        trackerModel.value = getTrackerValue()
        return trackerModel
    }
}
