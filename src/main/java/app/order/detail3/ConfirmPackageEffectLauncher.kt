/*
 * Subscribes a ConfirmPackageDialogEffect to the view model's readyToShipFlow and suspends until
 * that flow completes or the calling coroutine is cancelled. Because collectLatest is used, a new
 * emission cancels a handler still running for the previous one.
 */
package app.order.detail3

import androidx.compose.runtime.MutableState
import order.detail.OrderFulfillViewModel
import app.coroutines2.OrderNavigator
import app.coroutines2.PackageActionSheet
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import kotlinx.coroutines.flow.collectLatest

suspend fun ConfirmPackageEffectLauncher(
    viewModel: OrderFulfillViewModel,
    callback: OrderNavigator,
    presenter: PackageActionSheet,
    packageState: MutableState<OrderExternalPackageDetailUiModel>
) {
    viewModel.readyToShipFlow.collectLatest(
        ConfirmPackageDialogEffect(
            viewModel,
            callback,
            presenter,
            packageState
        )
    )
}
