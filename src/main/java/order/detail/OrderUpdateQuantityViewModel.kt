/*
 * Drives the change-quantity screen, where selected items are cancelled in full.
 * submitItemCancellation builds one cancel request per item and sends them through
 * trackingRepository, wrapped by withLoading with dialog error display. On success,
 * syncCancelItems merges the items into the orderDetailRepository state and then sends the
 * response on quantityFlow. On failure, emitError sends an ApiError on productFlow.
 */
package order.detail

import analytics.SessionPreferences
import analytics.ShippingLabelRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.OrderConfigPrefs as ChangeQuantityRepository
import app.core.LanguageRepository
import app.core.NotificationRepo as PackageRepository
import app.model.status.StateKind
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCancelOrderRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalCancelOrderUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import app.remoteconfig.UrlConfigProvider as RuntimeResponseUseCase
import app.remoteconfig.ImageConfigStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.room.dao.ObjectTriple
import orderdata.OrderDetailRepository
import app.order.mapping.ExternalCancelOrderSource
import app.util4.withLoading
import app.telemetry.EnvironmentSettingsRepository as AppSchedulerProvider
import featureflag.FeatureFlagRepository

class OrderUpdateQuantityViewModel(
    orderDetailRepository: OrderDetailRepository,
    private val orderRepository: ObjectTriple,
    val packageRepository: PackageRepository,
    private val trackingRepository: ExternalCancelOrderSource,
    languageRepo: LanguageRepository,
    sessionPreferences: SessionPreferences,
    delegateWrapper: DelegateWrapper,
    shippingLabelRepository: ShippingLabelRepository,
    private val schedulerProvider: AppSchedulerProvider,
    private val resultUseCase: RuntimeResponseUseCase,
    private val changeQuantityRepository: ChangeQuantityRepository,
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
     * Cancellation and Sync order
     * **/

    val productFlow = Channel<StateKind>()
    val productStream = productFlow.receiveAsFlow()

    /**
     * The cancel response arrives here only after the package detail state has been emitted, so
     * collectors can read the updated products.
     */
    val quantityFlow = Channel<OrderExternalCancelOrderUiModel?>()
    val quantityStream = quantityFlow.receiveAsFlow()

    val eventLiveData = MutableLiveData<Any>()
    fun submitItemCancellation(
        list: ArrayList<OrderExternalItemDetailUiModel>,
        isCancelButton: Boolean?
    ) {
        val cancelOrders = list.map {
            OrderExternalCancelOrderRequest().apply {
                // Each request gets quantity 0 and the fixed status and resolution below; requests
                // differ only in the item's SKU, order item number and reason.
                itemNewQuantity = 0
                itemSku = it.skuCode
                orderItemId = it.orderItemNo
                orderItemStatus = "PF"
                reason = it.reason
                resolution = "REFUND_CASH"
                cancelButton = isCancelButton
            }
        }

        // Both callbacks launch in viewModelScope because the channel sends suspend and the Rx
        // callbacks cannot.
        val disposable = trackingRepository.cancelOrders(cancelOrders).withLoading(
            this@OrderUpdateQuantityViewModel,
            ErrorDisplayMode.DIALOG
        ).subscribe({
            // The submitted list, not items from the response, is what gets merged into the
            // package detail.
            viewModelScope.launch { syncCancelItems(this@OrderUpdateQuantityViewModel, list, it) }
        }, {
            // On failure only productFlow is notified, and the package detail state stays as it
            // was.
            viewModelScope.launch { emitError(it, this@OrderUpdateQuantityViewModel) }
        })
        addDisposable(disposable)
    }

    /**
     * This field is separate from the orderDetailRepository state that syncCancelItems updates;
     * cancellation neither reads nor writes it.
     */
    var packageDetail: OrderExternalPackageDetailUiModel = OrderExternalPackageDetailUiModel()

    override fun getViewModelName(): String = "com.midarix.blibli.mta.order.viewmodel.OrderUpdateQuantityViewModel"

    /**
     * Only the screen name is set; unlike the dropship and complete screens, no tracker value is
     * added.
     */
    override fun buildTrackerModel(eventName: String): TrackerModel {
        val trackerModel = super.buildTrackerModel(eventName)
        trackerModel.screenName = "Change Quantity Page"
        return trackerModel
    }

}
