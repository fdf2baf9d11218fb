package app.filter.ui;

import androidx.compose.runtime.Composer;

import app.coroutines2.OrderNavigator;
import app.order.cancel.OrderCancelScreensKt;
import controller.ErrorTrackerController;
import order.detail.OrderUpdateQuantityViewModel;

/**
 * Order composables in the JVM form that compiled-form callers use (an explicit composer and changed
 * flags): each member hands on to a source-form composable. Only the members callers in the build
 * reach are here.
 */
public final class OrderDashboardComposablesKt {

    private OrderDashboardComposablesKt() {
    }

    /** The order item screen (NavActionHandler kind 1): OrderCancelScreensKt.ItemQuantityScreen. */
    public static void ItemQuantityScreen(OrderUpdateQuantityViewModel viewModel, String orderItemId,
            ErrorTrackerController dropdownConsumer, OrderNavigator navController, Composer it, int i) {
        OrderCancelScreensKt.ItemQuantityScreen(viewModel, orderItemId, dropdownConsumer, navController, it, i);
    }
}
