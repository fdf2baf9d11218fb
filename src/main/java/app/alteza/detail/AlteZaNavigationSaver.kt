package app.alteza.detail

import app.order.detail2.AlteZaDetailViewModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the navigation arguments into the view model and loads the order detail.
 */
internal fun saveAlteZaNavigation(
    viewModel: AlteZaDetailViewModel,
    navObject: AlteZaDetailNavigationUiModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.packageId = navObject.packageId
    viewModel.orderId = navObject.orderId
    viewModel.orderItemId = navObject.orderItemId
    viewModel.orderStatus = navObject.orderStatus
    viewModel.loadOrderDetail()
}
