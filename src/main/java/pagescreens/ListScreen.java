package pagescreens;

import androidx.compose.runtime.Composer;

import app.coroutines2.OrderNavigator;
import app.order.ui3.OrderScreenComponentsKt;
import controller.ErrorTrackerController;
import order.detail.OrderReadyToShipViewModel;

/**
 * The order detail graph's ready-to-ship screen ("orderReadyToShip"), in the form compiled-form code calls it (the
 * composer and changed flags last): app.order.ui3's OrderReadyToShipScreen.
 */
public final class ListScreen {
    private ListScreen() {
    }

    public static void Content(OrderReadyToShipViewModel viewModel, OrderNavigator navigator, ErrorTrackerController tracker,
                               Composer composer, int changed) {
        OrderScreenComponentsKt.OrderReadyToShipScreen(viewModel, navigator, tracker, composer, changed);
    }
}
