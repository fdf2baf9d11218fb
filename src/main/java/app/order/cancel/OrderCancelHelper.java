package app.order.cancel;

import androidx.compose.runtime.Composer;

import app.coroutines2.OrderNavigator;
import controller.ErrorTrackerController;
import order.detail.OrderUpdateQuantityViewModel;

/**
 * The order cancel composables in the JVM form that compiled-form callers use (an explicit composer
 * and changed flags): each member hands on to the source-form composable of OrderCancelScreens.kt.
 */
public final class OrderCancelHelper {

    private OrderCancelHelper() {
    }

    /** The package cancel screen (NavActionHandler kind 0): OrderCancelScreensKt.OrderCancelPackageContent. */
    public static void OrderCancelPackageContent(OrderUpdateQuantityViewModel viewModel, String selectedOrderId,
            ErrorTrackerController setSelectedOrderId, OrderNavigator navController, Composer it, int i) {
        OrderCancelScreensKt.OrderCancelPackageContent(viewModel, selectedOrderId, setSelectedOrderId, navController, it, i);
    }
}
