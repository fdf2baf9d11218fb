/*
 * Holds the views of the seller notification web page and builds them from fragment_seller_notif
 * through the static inflate. inflate casts the inflated root to SwipeRefreshLayout and finds six
 * children by id, passing them to the constructor in field order. The public constructor also lets
 * callers wrap views they already hold.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView;

/**
 * Binding of the seller notification web page (res/layout/fragment_seller_notif.xml): the
 * pull-to-refresh root, the toolbar (extraView) with its reset button (titleView), the web view in
 * the normal screen, and the full-screen video and error layouts.
 */
public final class SellerNotifBinding implements ViewBinding {
    /**
     * Typed as SwipeRefreshLayout so refresh handling can use it directly, while getRoot hands out
     * the same object only as a plain View.
     */
    public final SwipeRefreshLayout root;
    public final Toolbar extraView;
    public final TextView titleView;
    public final RelativeLayout rlNormalScreen;
    public final AdvancedWebView awvWebviewSetting;
    public final RelativeLayout rlFullScreenVideo;
    public final RelativeLayout rlGeneralErrorMessage;

    public SellerNotifBinding(SwipeRefreshLayout root, Toolbar extraView, TextView titleView, RelativeLayout rlNormalScreen,
            AdvancedWebView awvWebviewSetting, RelativeLayout rlFullScreenVideo, RelativeLayout rlGeneralErrorMessage) {
        this.root = root;
        this.extraView = extraView;
        this.titleView = titleView;
        this.rlNormalScreen = rlNormalScreen;
        this.awvWebviewSetting = awvWebviewSetting;
        this.rlFullScreenVideo = rlFullScreenVideo;
        this.rlGeneralErrorMessage = rlGeneralErrorMessage;
    }

    public static SellerNotifBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the layout params from the XML root
        // are not applied and the caller must add the root to its container itself.
        View view = inflater.inflate(R.layout.fragment_seller_notif, null, false);
        // Each findViewById result is cast as it is, so an absent id leaves a null field rather
        // than throwing, while a root of another type fails the cast with ClassCastException.
        return new SellerNotifBinding((SwipeRefreshLayout) view,
                (Toolbar) view.findViewById(R.id.seller_notif_toolbar),
                (TextView) view.findViewById(R.id.seller_notif_reset),
                (RelativeLayout) view.findViewById(R.id.seller_notif_normal_screen),
                (AdvancedWebView) view.findViewById(R.id.seller_notif_web_view),
                (RelativeLayout) view.findViewById(R.id.seller_notif_full_screen_video),
                (RelativeLayout) view.findViewById(R.id.seller_notif_error));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
