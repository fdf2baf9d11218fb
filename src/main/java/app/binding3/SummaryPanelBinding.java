package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import app.notification.PickupPanelBinding;
import app.binding.LayoutBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a panel in a LinearLayout root. It holds a header binding, two item bindings and a
 * footer binding, so nested layouts are reached through their own bindings.
 */
public final class SummaryPanelBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LayoutBinding headerView;
    public final PickupPanelBinding firstItemView;
    public final PickupPanelBinding secondItemView;
    public final ImageTextBinding footerView;

    public SummaryPanelBinding(LinearLayout p1, LayoutBinding p2, PickupPanelBinding p3, PickupPanelBinding p4, ImageTextBinding p5) {
        rootLayout = p1;
        headerView = p2;
        firstItemView = p3;
        secondItemView = p4;
        footerView = p5;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public final LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * The pickup-point form (banner, default-location checkbox, field, address label): the store
     * screen's name for it. The binding factory hands it in fourth, after the pickup list and the
     * per-variant choice.
     */
    public final PickupPanelBinding getPickupPoint() {
        return secondItemView;
    }
}
