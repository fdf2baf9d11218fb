package app.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.coroutines2.OrderNavigator
import app.order.ui.OrderFulfillPage
import controller.ErrorTrackerController
import order.detail.OrderFulfillViewModel

/**
 * The order detail graph's fulfill screen ("orderFulfill/{packageId}") in the form compiled-form code calls it (the
 * composer and changed flags last; OrderDetailScreenLambda kind 21): the package screen of
 * app.order.ui.OrderPackageScreens, OrderFulfillPage, for the package the view model holds ([packageId] is the route's argument).
 */
fun OrderFulfillScreen(
    packageId: String,
    viewModel: OrderFulfillViewModel,
    navigator: OrderNavigator,
    tracker: ErrorTrackerController,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { OrderFulfillPage(viewModel, navigator, tracker) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
