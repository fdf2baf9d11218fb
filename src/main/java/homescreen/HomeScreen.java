package homescreen;

import androidx.compose.runtime.Composer;
import app.coroutines2.OrderNavigator;
import app.order.ui.OrderPackageScreens;
import controller.ErrorTrackerController;
import order.detail.OrderCheckRegularDropshipViewModel;

/**
 * The order detail graph's check package screen, in the form compiled-form code calls it (the composer and changed flags last):
 * the package screen of app.order.ui.OrderPackageScreens.
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    public static void Content(OrderCheckRegularDropshipViewModel viewModel, OrderNavigator navigator, ErrorTrackerController tracker,
                               Composer composer, int changed) {
        OrderPackageScreens.OrderPackageScreen(viewModel, navigator, tracker, composer, changed);
    }
}
