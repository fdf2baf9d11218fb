package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a footer inside a LinearLayout root. It holds a button, two text lines and a divider
 * view.
 */
public final class ActionFooterBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Blue3Button buttonView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;

    public ActionFooterBinding(LinearLayout p1, Blue3Button p2, TextView p3, TextView p4, View p5) {
        rootLayout = p1;
        buttonView = p2;
        titleView = p3;
        subtitleView = p4;
        dividerView = p5;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** The single fulfillment point's button: the store screen's name for it. */
    public final Blue3Button getSingleFulfillmentPointButton() {
        return buttonView;
    }

    /** The single fulfillment point's summary line (the line under the title): the store screen's name for it. */
    public final TextView getSinglePickupSummary() {
        return subtitleView;
    }

    public final LinearLayout getRootLayout() {
        return rootLayout;
    }
}
