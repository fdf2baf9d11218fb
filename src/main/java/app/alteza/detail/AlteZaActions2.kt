package app.alteza.detail

import app.alteza.booking.AlteZaBookingViewModel
import app.ui.compose7.DialogState
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel

/**
 * Shows the customer info bottom sheet for the order's customer.
 */
internal fun onCustomerNameClick(
    viewModel: AlteZaBookingViewModel,
    order: AlteZaDetailUiModel
): () -> Unit = {
    viewModel.customerName = order.customerName
    viewModel.bottomSheet.showBottomSheet(DialogState.CUSTOMER_INFO)
}

/**
 * Navigates to completing the order when its status is "BP", otherwise to accepting it.
 */
internal fun onOrderStatusClick(
    viewModel: AlteZaBookingViewModel,
    order: AlteZaDetailUiModel
): () -> Unit = {
    val route = if (order.orderStatus == "BP") {
        "cncCompleteOrder"
    } else {
        "cncAcceptOrder"
    }
    viewModel.navController.navigate(route)
}
