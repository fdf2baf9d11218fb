package pagescreens;

import androidx.compose.runtime.Composer;

import app.coroutines2.OrderNavigator;
import app.order.ui.OrderPackageScreens;
import controller.ErrorTrackerController;
import order.detail.OrderReadyToShipViewModel;

/**
 * The order detail graph's ready-to-ship screen ("orderReadyToShip"), in the form compiled-form code calls it (the
 * composer and changed flags last): the package screen of
 * app.order.ui.OrderPackageScreens (the compiled screen of app.order.ui3 stays out).
 */
public final class ListScreen {
    private ListScreen() {
    }

    public static void Content(OrderReadyToShipViewModel viewModel, OrderNavigator navigator, ErrorTrackerController tracker,
                               Composer composer, int changed) {
        OrderPackageScreens.OrderPackageScreen(viewModel, navigator, tracker, composer, changed);
    }
}
