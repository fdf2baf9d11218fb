/*
 * Gives the promo product row's holder direct handles on the row's views, found once at inflation
 * instead of on every bind. inflate builds the row from its layout and adds it to the parent only
 * when asked. It then hands the root card and the eight children it finds by id to the
 * constructor, which just stores them, and getRoot returns that same card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox;

/**
 * Binding of one product row of the promo product list (res/layout/item_product_promo.xml), the role
 * of MultiLayoutBinding that promo.adapter.ProductPromoAdapter and ProductPromoViewHolder use: the card,
 * its content, the selection box, the image, the texts and the out-of-stock mark.
 */
public final class ProductPromoBinding implements ViewBinding {
    public final MaterialCardView layout;
    public final LinearLayout mainLayout;
    public final GdnCheckbox checkbox;
    public final ImageView productImageView;
    public final TextView titleTextView;
    public final TextView skuTextView;
    public final TextView categoryTextView;
    public final TextView priceTextView;
    public final TextView outOfStockGroup;

    public ProductPromoBinding(MaterialCardView layout, LinearLayout mainLayout, GdnCheckbox checkbox,
            ImageView productImageView, TextView titleTextView, TextView skuTextView, TextView categoryTextView,
            TextView priceTextView, TextView outOfStockGroup) {
        this.layout = layout;
        this.mainLayout = mainLayout;
        this.checkbox = checkbox;
        this.productImageView = productImageView;
        this.titleTextView = titleTextView;
        this.skuTextView = skuTextView;
        this.categoryTextView = categoryTextView;
        this.priceTextView = priceTextView;
        this.outOfStockGroup = outOfStockGroup;
    }

    public static ProductPromoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater give the root layout params
        // that fit the parent, without adding it yet. A null parent together with attachToParent
        // true fails with a NullPointerException at addView below.
        View view = inflater.inflate(R.layout.item_product_promo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root is cast to MaterialCardView, so the layout's root must be that card.
        // findViewById returns null for an id not in the row, and casting null succeeds, so such a
        // view ends up as a null field rather than an error.
        return new ProductPromoBinding((MaterialCardView) view,
                (LinearLayout) view.findViewById(R.id.product_promo_main),
                (GdnCheckbox) view.findViewById(R.id.product_promo_checkbox),
                (ImageView) view.findViewById(R.id.product_promo_image),
                (TextView) view.findViewById(R.id.product_promo_title),
                (TextView) view.findViewById(R.id.product_promo_sku),
                (TextView) view.findViewById(R.id.product_promo_category),
                (TextView) view.findViewById(R.id.product_promo_price),
                (TextView) view.findViewById(R.id.product_promo_out_of_stock));
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
