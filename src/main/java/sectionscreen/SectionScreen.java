package sectionscreen;

import androidx.compose.runtime.Composer;
import app.coroutines2.OrderNavigator;
import app.order.ui.OrderPackageScreens;
import controller.ErrorTrackerController;
import order.detail.OrderCompleteViewModel;

/**
 * The order detail graph's order complete screen, in the form compiled-form code calls it (the composer and changed flags last):
 * the package screen of app.order.ui.OrderPackageScreens.
 */
public final class SectionScreen {
    private SectionScreen() {
    }

    public static void Content(OrderCompleteViewModel viewModel, OrderNavigator navigator, ErrorTrackerController tracker,
                               Composer composer, int changed) {
        OrderPackageScreens.OrderPackageScreen(viewModel, navigator, tracker, composer, changed);
    }
}
