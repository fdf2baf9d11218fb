/*
 * View holder for MultiTypeAdapter rows whose root is a LinearLayout holding a Blue3Banner; the
 * constructor finds the banner by id and wraps the root and the banner in a TemplateBannerBinding.
 */
package app.productactive;

import android.view.View;
import android.widget.LinearLayout;

import app.product.variant.MultiTypeAdapter;

import app.ui.dispatch.TemplateBannerBinding;

import androidx.viewbinding.ViewBindings;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;

import recycler.BaseViewHolder;

public final class BannerHolder extends BaseViewHolder {
    public final TemplateBannerBinding binding;
    public final MultiTypeAdapter owner;

    public BannerHolder(MultiTypeAdapter owner, View view) {
        super(view);
        this.owner = owner;
        // If the banner is absent, no binding is made and the constructor throws a
        // NullPointerException naming the missing resource; if it is present, a root that is not a
        // LinearLayout throws ClassCastException.
        Blue3Banner banner = (Blue3Banner) ViewBindings.findChildViewById(view, 2131362081);
        if (banner != null) {
            LinearLayout asRoot = (LinearLayout) view;
            // The leading 3 is passed through to TemplateBannerBinding unchanged.
            this.binding = new TemplateBannerBinding(3, asRoot, banner);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362081)));
    }
}
