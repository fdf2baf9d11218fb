package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import app.notification.ActivityBinding;
import app.binding.LayoutBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a panel in a LinearLayout root. It holds a header binding, two item bindings and a
 * footer binding, so nested layouts are reached through their own bindings.
 */
public final class SummaryPanelBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ActivityBinding headerView;
    public final LayoutBinding firstItemView;
    public final LayoutBinding secondItemView;
    public final ImageTextBinding footerView;

    public SummaryPanelBinding(LinearLayout p1, ActivityBinding p2, LayoutBinding p3, LayoutBinding p4, ImageTextBinding p5) {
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

    /** The pickup-point form (banner, default-location checkbox, text field): the store screen's name for it. */
    public final ActivityBinding getPickupPoint() {
        return headerView;
    }
}
