package pagescreens;

import androidx.compose.runtime.Composer;

import app.coroutines2.OrderNavigator;
import app.order.ui.OrderPackageScreens;
import controller.ErrorTrackerController;
import order.detail.OrderReadyToShipFormViewModel;

/**
 * The order detail graph's ready-to-ship form screen ("orderReadyToShipForm"), in the form compiled-form code calls it
 * (the composer and changed flags last): the package screen of
 * app.order.ui.OrderPackageScreens (the compiled screen of app.order.ui3 stays out).
 */
public final class PageScreen {
    private PageScreen() {
    }

    public static void Content(OrderReadyToShipFormViewModel viewModel, OrderNavigator navigator,
                               ErrorTrackerController tracker, Composer composer, int changed) {
        OrderPackageScreens.OrderPackageScreen(viewModel, navigator, tracker, composer, changed);
    }
}
