package app.cylaria.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.notification.model.NotificationListUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.cylaria.model.MarkAsUnreadResult
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import app.util4.launchSafely
import app.binding6.NotificationListAdapter
import app.router.LevelRouter
import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalFulfillOrderRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel
import app.util4.withLoading
import app.order.mapping.ResponseMapper
import order.detail.DropshipCheckCallback
import order.detail.DropshipCheckErrorCallback
import order.detail.OrderCheckRegularDropshipViewModel
import app.textfield.TextFieldState
import io.reactivex.Observable

class CylaRiaActionLambda(
    private val method_id: Int,
    private val receiver_0: Any?,
    val value_0: Any?
) : Function0<Unit> {
    private fun dispatch() {
        when (this.method_id) {
            0 -> {
                val chat = value_0 as CylaRiaListUiModel
                val customerId = chat.customerId
                val viewModel = receiver_0 as CylaRiaListViewModel
                viewModel.viewModelScope.launchSafely {
                    SetChatReadCoroutine(viewModel, customerId, false).run()
                }
                viewModel.handleMarkAsUnread(MarkAsUnreadResult(false, true))
            }

            4 -> {
                val orderCheckRegularDropshipViewModel =
                    receiver_0 as OrderCheckRegularDropshipViewModel
                orderCheckRegularDropshipViewModel.trackEvent(
                    "buttonIconClick", "Check package", null, null
                )
                val value0 = value_0 as MutableState<TextFieldState>
                val airWayBill =
                    value0.value.text

                val checkData =
                    orderCheckRegularDropshipViewModel.getPackageDetailState().value

                val readyToShipRequest = OrderExternalReadyToShipUiModel()
                readyToShipRequest.orderId =
                    checkData.product.firstOrNull()?.orderNo ?: ""
                readyToShipRequest.orderItemNo =
                    checkData.product.firstOrNull()?.orderItemNo
                        ?: ""
                readyToShipRequest.packageId =
                    checkData.info.packageId
                readyToShipRequest.airwayBill =
                    airWayBill

                val fulfillOrderRequest = OrderExternalFulfillOrderRequest()
                fulfillOrderRequest.orderNo = readyToShipRequest.orderId
                fulfillOrderRequest.orderItemNo = readyToShipRequest.orderItemNo
                fulfillOrderRequest.packageId = readyToShipRequest.packageId
                fulfillOrderRequest.airwayBill = readyToShipRequest.airwayBill

                // The two mappers give the check's Boolean (Any? in their signature).
                @Suppress("UNCHECKED_CAST")
                val checkResult = orderCheckRegularDropshipViewModel.orderRepository.api
                    .fulfillOrder(fulfillOrderRequest)
                    .map(ResponseMapper(7))
                    .map(ResponseMapper(8)) as Observable<Boolean>
                val selectObservable = checkResult
                    .withLoading(orderCheckRegularDropshipViewModel, ErrorDisplayMode.DIALOG)
                    .subscribe(
                        DropshipCheckCallback(orderCheckRegularDropshipViewModel),
                        DropshipCheckErrorCallback(orderCheckRegularDropshipViewModel)
                    )
                orderCheckRegularDropshipViewModel.addDisposable(selectObservable)
            }

            12 -> {
                val orderExternalPackageDetailUiModel =
                    receiver_0 as OrderExternalPackageDetailUiModel
                LevelRouter.openUrl(
                    value_0 as Context,
                    orderExternalPackageDetailUiModel.info.sellerWalletUrl,
                    "SellerWallet"
                )
            }

            else -> {
                val notificationUiModel = receiver_0 as NotificationListUiModel
                if (notificationUiModel.fileDownloadUrl.isBlank()) {
                    val onNotificationItemClick = value_0 as NotificationListAdapter

                    val callback = onNotificationItemClick.notificationModel.onClickListener

                    callback.invoke(notificationUiModel)
                } else {
                    val onNotificationItemClick =
                        value_0 as NotificationListAdapter

                    val callback = onNotificationItemClick.notificationModel.onDownloadListener

                    callback.invoke(notificationUiModel)
                }
            }
        }
    }

    override fun invoke() {
        dispatch()
    }
}
