package composeviews;

import androidx.compose.runtime.Composer;
import app.order.ui.OrderPackageScreens;
import java.util.Date;

/**
 * The order external package views in the form compiled-form code calls them (the composer, changed flags and default
 * mask last). Only the members the code calls are here.
 */
public final class OrderExternalViews {
    private OrderExternalViews() {
    }

    /**
     * One order history row (OrderPackageScreens.OrderHistoryRow). The fifth and eighth arguments are optional ones the
     * callers leave to their defaults (bits 4 and 7 of defaults): they are not read.
     */
    public static void HistoryRow(String orderStatus, boolean highlight, String notes, Date actionTimestamp,
                                  Object optional4, String productTypeCode, String label, Object optional7,
                                  Composer composer, int changed, int defaults) {
        OrderPackageScreens.OrderHistoryRow(orderStatus, highlight, notes, actionTimestamp, productTypeCode, label,
                composer, 0);
    }
}
