/*
 * Collects the same readyToShipFlow as ConfirmPackageEffectLauncher and hands each value to an
 * ActivityCallback built from callback and packageState. Because collectLatest is used, a newer
 * value cancels an unfinished handler.
 */
package app.order.detail3

import androidx.compose.runtime.MutableState
import app.coroutines2.OrderNavigator
import order.detail.OrderFulfillViewModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import kotlinx.coroutines.flow.collectLatest

suspend fun PackageDataRefreshEffect(
    viewModel: OrderFulfillViewModel,
    callback: OrderNavigator,
    packageState: MutableState<OrderExternalPackageDetailUiModel>
) {
    viewModel.readyToShipFlow.collectLatest(
        ActivityCallback(callback, packageState, null)
    )
}
