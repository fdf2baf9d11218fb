package homescreen;

import androidx.compose.runtime.Composer;
import app.coroutines2.OrderNavigator;
import app.order.ui.OrderPackageScreens;
import controller.ErrorTrackerController;
import order.detail.OrderCheckRegularDropshipViewModel;

/**
 * The order detail graph's check package screen, in the form compiled-form code calls it (the composer and changed flags last):
 * app.order.ui.OrderPackageScreens' check package screen (the airway bill and its check).
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    public static void Content(OrderCheckRegularDropshipViewModel viewModel, OrderNavigator navigator, ErrorTrackerController tracker,
                               Composer composer, int changed) {
        OrderPackageScreens.OrderCheckPackageScreen(viewModel, navigator, tracker, composer, changed);
    }
}
