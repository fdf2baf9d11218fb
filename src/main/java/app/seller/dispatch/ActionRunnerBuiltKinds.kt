package app.seller.dispatch

import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import order.detail.OrderFulfillViewModel
import app.coroutines2.OrderNavigator
import app.accessibility.replacePlaceholder
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel

// The kinds of ActionRunner that the program builds (8: ConfirmPackageDialogEffect, the order-confirmed
// popup's "Next"; 9: the fulfil screen's change-quantity action, content.PackageScreenContent); the other
// kinds stay in ActionRunner.kt, which stays out (nothing live builds them).
/** Runs the click action chosen by [_arityKey] with the captured [owner], [state] and [providerInfo]. */
class ActionRunner(
    private val owner: Any?,
    private val state: Any?,
    private val providerInfo: Any?,
    private val _arityKey: Int
) : Function0<Unit> {
    override fun invoke() {
        when (_arityKey) {
            8 -> {
                val vm = owner as OrderFulfillViewModel
                vm.trackEvent("buttonIconClick", "Next", vm.buildTrackerValue(), "Order Confirmed popup")
                // The package id is read from the state's current value at click time.
                val packageId = (providerInfo as MutableState<OrderExternalPackageDetailUiModel>)
                    .value.info.packageId
                val navigator = state as OrderNavigator
                navigator.navigateToOrderDetail(packageId)
            }

            9 -> {
                val vm = owner as OrderFulfillViewModel
                vm.trackEvent("buttonIconClick", "Change quantity", vm.buildTrackerValue(), null)
                val orderItemId = (providerInfo as OrderExternalItemDetailUiModel).orderItemNo
                val navigator = state as OrderNavigator
                navigator.navController.navigate(
                    replacePlaceholder("orderUpdateQuantity/{orderItemId}", orderItemId), null
                )
            }
            else -> Unit
        }
    }
}
