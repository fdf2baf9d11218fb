/*
 * Holds the create-package screen's state on top of OrderPackageBaseViewModel and exposes two
 * event channels. Failures reach packageNoFlow through createPackageError, and new package numbers
 * reach packageCreatedFlow through createPackageRequest. Collectors read the matching stream
 * properties. Beyond that, the class only supplies its own name and a tracker screen name.
 */
package order.detail

import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import app.core.LanguageRepository
import app.model.status.StateKind
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import app.remoteconfig.ImageConfigStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.room.dao.ObjectTriple
import orderdata.OrderDetailRepository
import app.order.mapping.ServiceHolder
import featureflag.FeatureFlagRepository

class CreatePackageViewModel(
    val packageEventRepository: ServiceHolder,
    private val orderRepository: ObjectTriple,
    languageRepo: LanguageRepository,
    sessionPreferences: SessionPreferences,
    shippingLabelRepository: ShippingLabelRepository,
    delegateWrapper: DelegateWrapper,
    orderDetailRepository: OrderDetailRepository,
    private val eventTracker: FeatureFlagRepository,
    private val navigator: ImageConfigStore
) : OrderPackageBaseViewModel(
    orderDetailRepository,
    languageRepo,
    sessionPreferences,
    shippingLabelRepository,
    delegateWrapper
) {

    /**
     * This is a rendezvous channel, so each send suspends until a collector of packageNoStream
     * takes the value. receiveAsFlow gives each value to only one collector.
     */
    val packageNoFlow = Channel<StateKind>()
    val packageNoStream = packageNoFlow.receiveAsFlow()

    val packageCreatedFlow = Channel<String>()
    val packageCreatedStream = packageCreatedFlow.receiveAsFlow()

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.order.viewmodel.CreatePackageViewModel"
    }

    /**
     * Keeps the base tracker model and changes only its screen name.
     */
    override fun buildTrackerModel(eventName: String): TrackerModel {
        val trackerModel = super.buildTrackerModel(eventName)
        trackerModel.screenName = "Create Package Page"
        return trackerModel
    }
}
