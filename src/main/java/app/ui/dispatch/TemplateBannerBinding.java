package app.ui.dispatch;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;

/**
 * Binding of the banner row (layout template_banner, bound by app.productactive.BannerHolder for
 * app.product.variant.MultiTypeAdapter): its root and the banner. kind is the layout number the
 * holder hands in.
 */
public final class TemplateBannerBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final Blue3Banner banner;

    public TemplateBannerBinding(int kind, LinearLayout root, Blue3Banner banner) {
        this.kind = kind;
        this.root = root;
        this.banner = banner;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
