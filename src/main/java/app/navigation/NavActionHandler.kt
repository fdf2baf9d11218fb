/*
 * Supplies composable content for two navigation destinations, and kind chooses which screen to
 * render. The secondary constructors take the same three types in a different order: tracker
 * before navigator gives kind 0, the cancel-package content, and navigator before tracker gives
 * kind 1, the item-quantity screen. Each screen reads its id from the back stack entry's
 * arguments.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.coroutines2.OrderNavigator
import app.filter.ui.OrderDashboardComposablesKt
import app.order.cancel.OrderCancelHelper
import order.detail.OrderUpdateQuantityViewModel
import controller.ErrorTrackerController

class NavActionHandler private constructor(
    val kind: Int,
    val host: OrderUpdateQuantityViewModel,
    val adapter: ErrorTrackerController,
    val navigator: OrderNavigator,
) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // A missing argument bundle or missing packageId key becomes an empty id instead
                // of a null.
                val selectedOrderId = navBackStackEntry.arguments?.getString("packageId") ?: ""
                // Java members take no argument names: view model, id, tracker, navigator, composer, flags.
                OrderCancelHelper.OrderCancelPackageContent(host, selectedOrderId, adapter, navigator, composer, 0)
            }

            else -> {
                // This reads the orderItemId key, not packageId, and also falls back to an empty
                // id.
                val orderItemId = navBackStackEntry.arguments?.getString("orderItemId") ?: ""
                OrderDashboardComposablesKt.ItemQuantityScreen(host, orderItemId, adapter, navigator, composer, 0)
            }
        }
    }

    /**
     * Because the parameter types differ in position, the argument order at the call site decides
     * which constructor, and therefore which kind, is chosen.
     */
    constructor(
        navigator: OrderUpdateQuantityViewModel,
        setSelectedOrderId: ErrorTrackerController,
        navController: OrderNavigator,
    ) : this(0, navigator, setSelectedOrderId, navController)

    constructor(
        navigator: OrderUpdateQuantityViewModel,
        navController: OrderNavigator,
        setSelectedOrderId: ErrorTrackerController,
    ) : this(1, navigator, setSelectedOrderId, navController)
}
