/*
 * Collects the product detail web page's views after one inflation: the pull-to-refresh container
 * as root, the toolbar, the normal screen holding the web view, a nested shimmer binding, and the
 * error and video layouts. inflate finds each view once and the constructor only stores them.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView;

import seller.product.detail.ProductDetailShimmerBinding;

/**
 * Binding of the product detail web page (res/layout/fragment_product_detail_web_view.xml,
 * seller.product.webview.ProductDetailWebViewFragment): the pull-to-refresh root, the toolbar, the
 * normal screen with the web view and its loading shimmer, and the error and full-screen video layouts.
 */
public final class ProductDetailWebViewBinding implements ViewBinding {
    public final SwipeRefreshLayout srlContainer;
    public final Toolbar tToolbar;
    public final RelativeLayout rlNormalScreen;
    public final AdvancedWebView awvWebview;
    public final ProductDetailShimmerBinding layoutShimmer;
    public final RelativeLayout rlGeneralErrorMessage;
    public final RelativeLayout rlFullScreenVideo;

    /**
     * Stores its arguments as given, including the nested shimmer binding that inflate builds from
     * its own subtree.
     */
    public ProductDetailWebViewBinding(SwipeRefreshLayout srlContainer, Toolbar tToolbar, RelativeLayout rlNormalScreen,
            AdvancedWebView awvWebview, ProductDetailShimmerBinding layoutShimmer, RelativeLayout rlGeneralErrorMessage,
            RelativeLayout rlFullScreenVideo) {
        this.srlContainer = srlContainer;
        this.tToolbar = tToolbar;
        this.rlNormalScreen = rlNormalScreen;
        this.awvWebview = awvWebview;
        this.layoutShimmer = layoutShimmer;
        this.rlGeneralErrorMessage = rlGeneralErrorMessage;
        this.rlFullScreenVideo = rlFullScreenVideo;
    }

    public static ProductDetailWebViewBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the SwipeRefreshLayout root is unattached and has no
        // parent layout params until the caller adds it.
        View view = inflater.inflate(R.layout.fragment_product_detail_web_view, null, false);
        // The root cast requires the layout's top view to be a SwipeRefreshLayout. The shimmer
        // section is passed to ProductDetailShimmerBinding.bind, and its result is kept as
        // layoutShimmer rather than as a raw view.
        return new ProductDetailWebViewBinding((SwipeRefreshLayout) view,
                (Toolbar) view.findViewById(R.id.product_detail_web_toolbar),
                (RelativeLayout) view.findViewById(R.id.product_detail_web_normal_screen),
                (AdvancedWebView) view.findViewById(R.id.product_detail_web_view),
                ProductDetailShimmerBinding.bind(view.findViewById(R.id.product_detail_web_shimmer)),
                (RelativeLayout) view.findViewById(R.id.product_detail_web_error),
                (RelativeLayout) view.findViewById(R.id.product_detail_web_full_screen_video));
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return srlContainer;
    }
}
