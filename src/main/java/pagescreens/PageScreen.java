package pagescreens;

import androidx.compose.runtime.Composer;

import app.coroutines2.OrderNavigator;
import app.order.ui3.ButtonSectionKt;
import controller.ErrorTrackerController;
import order.detail.OrderReadyToShipFormViewModel;

/**
 * The order detail graph's ready-to-ship form screen ("orderReadyToShipForm"), in the form compiled-form code calls it
 * (the composer and changed flags last): app.order.ui3's OrderReadyToShipFormScreen.
 */
public final class PageScreen {
    private PageScreen() {
    }

    public static void Content(OrderReadyToShipFormViewModel viewModel, OrderNavigator navigator,
                               ErrorTrackerController tracker, Composer composer, int changed) {
        ButtonSectionKt.OrderReadyToShipFormScreen(viewModel, navigator, tracker, composer, changed);
    }
}
