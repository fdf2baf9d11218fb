package app.ui.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

/**
 * Binding of one product suggestion row (built by app.filter2.ProductSuggestionAdapter): the
 * select button (listView), the product image (actionView), the product name (titleView), its SKU
 * (footerView), the detail link (extraView) and the separator (contentView). Its views keep the
 * slot names under which the adapter reads them.
 */
public final class ProductSuggestionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Blue3Button listView;
    public final ShapeableImageView actionView;
    public final TextView titleView;
    public final TextView footerView;
    public final TextView extraView;
    public final View contentView;

    public ProductSuggestionItemBinding(ConstraintLayout rootView, Blue3Button listView, ShapeableImageView actionView,
            TextView titleView, TextView footerView, TextView extraView, View contentView) {
        this.rootView = rootView;
        this.listView = listView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.extraView = extraView;
        this.contentView = contentView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
