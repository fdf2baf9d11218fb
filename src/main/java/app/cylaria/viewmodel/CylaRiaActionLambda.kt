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
