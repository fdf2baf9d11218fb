/*
 * Keeps direct references to the child views of one inflated promo product row, each looked up
 * once by id in the constructor, so the code filling the row reads fields instead of searching the
 * view tree. The static inflate builds the row, attaches it to the parent only when asked, and
 * hands the root card to the constructor.
 */
package shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox;

/**
 * Binding of one product item row of the promo item list (res/layout/view_promo_product.xml), as
 * promo.adapter.ProductPromoItemViewHolder holds it and ProductPromoItemAdapter fills it (which imports it as
 * ViewPromoProductBinding): the card, the selection box, the image, the texts, the pickup point row with the
 * FBB/CNC mark, and the disabled overlay with its status text.
 */
public final class ProductHistoryBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialCardView itemPromoCard;
    public final GdnCheckbox checkbox;
    public final ImageView promotionImageView;
    public final TextView titleTextView;
    public final TextView skuTextView;
    public final TextView stockLabelTextView;
    public final TextView maxPriceTextView;
    public final TextView currentSellingPriceTextView;
    public final View pickupPointGroup;
    public final ImageView ivFbb;
    public final TextView pickupPointTextView;
    public final View disabledGroup;
    public final View touchView;
    public final TextView statusTextView;

    private ProductHistoryBinding(MaterialCardView root) {
        this.root = root;
        // The row's root is itself the promo card, so root and itemPromoCard name the same
        // MaterialCardView.
        this.itemPromoCard = root;
        // findViewById returns null for an id the layout lacks, so a missing child leaves its
        // field null here instead of failing at inflation.
        this.checkbox = root.findViewById(R.id.checkbox);
        this.promotionImageView = root.findViewById(R.id.promotion_image_view);
        this.titleTextView = root.findViewById(R.id.title_text_view);
        this.skuTextView = root.findViewById(R.id.sku_text_view);
        this.stockLabelTextView = root.findViewById(R.id.stock_label_text_view);
        this.maxPriceTextView = root.findViewById(R.id.max_price_text_view);
        this.currentSellingPriceTextView = root.findViewById(R.id.current_selling_price_text_view);
        this.pickupPointGroup = root.findViewById(R.id.pickup_point_group);
        this.ivFbb = root.findViewById(R.id.iv_fbb);
        this.pickupPointTextView = root.findViewById(R.id.pickup_point_text_view);
        this.disabledGroup = root.findViewById(R.id.disabled_group);
        this.touchView = root.findViewById(R.id.touch_view);
        this.statusTextView = root.findViewById(R.id.status_text_view);
    }

    public static ProductHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root gets layout parameters
        // generated by that parent; attaching is then done by hand, and a true flag with a null
        // parent throws when addView is called.
        View view = inflater.inflate(R.layout.view_promo_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A layout whose root is not a MaterialCardView makes this cast throw ClassCastException.
        return new ProductHistoryBinding((MaterialCardView) view);
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
