/*
 * Handles the chat and call icon taps for an external package's sender. Each tap first reports a
 * button-click event to the tracker. It then either opens the chat room deeplink through the
 * router or places a phone call. The call path needs the CALL_PHONE permission and reads the
 * context and permission launcher from the shared sheet state.
 */
package app.order.detail3

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.coroutines2.ExternalPackageSheet
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import app.router.LevelRouter

class ContactSellerAction(
    private val tracker: (String, String) -> Unit,
    private val orderDetailState: ExternalPackageSheet,
    private val packageInfo: OrderExternalPackageInfoUiModel,
    // 0: open the seller chat room, otherwise call the sender
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                tracker("buttonIconClick", "Chat")
                val customerCylaRiaRoom = packageInfo.customerCylaRiaRoom
                LevelRouter.routeToDeeplink(orderDetailState.context3, customerCylaRiaRoom)
            }
            else -> {
                tracker("buttonIconClick", "Call")
                val senderPICPhone = packageInfo.orderExternalPackageCustomerInfoUiModel.senderPICPhone
                val context = orderDetailState.context3
                // A result of 0 is PackageManager.PERMISSION_GRANTED. When the permission is
                // missing, only the request is launched, and nothing in this method places the
                // call afterwards.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == 0) {
                    if (context != null) {
                        val intent = Intent("android.intent.action.CALL")
                        intent.data = Uri.parse("tel:" + senderPICPhone)
                        context.startActivity(intent)
                    }
                } else {
                    orderDetailState.permissionLauncher.launch("android.permission.CALL_PHONE")
                }
            }
        }
    }
}
