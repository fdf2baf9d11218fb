/*
 * Inflates one suspended-product row and keeps its views for the adapter to bind. The row is
 * inflated against the parent but not attached, then added by hand only when asked.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of a suspended-product row (res/layout/item_suspended_product.xml): the tappable area with
 * the product image, name and suspension date, and the delete button.
 */
public final class SuspendedProductItemBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Typed as a plain View with no cast, so the click area and delete button may be any view type
     * in the layout.
     */
    public final View clickArea;
    public final ImageView productImage;
    public final TextView productName;
    public final TextView suspendedDate;
    public final View deleteButton;

    public SuspendedProductItemBinding(LinearLayout root, View clickArea, ImageView productImage, TextView productName,
            TextView suspendedDate, View deleteButton) {
        this.root = root;
        this.clickArea = clickArea;
        this.productImage = productImage;
        this.productName = productName;
        this.suspendedDate = suspendedDate;
        this.deleteButton = deleteButton;
    }

    public static SuspendedProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the row's layout params match the parent's type while attaching is
        // left to the step below. When attachToParent is true, parent must not be null, or addView
        // throws.
        View view = inflater.inflate(R.layout.item_suspended_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SuspendedProductItemBinding((LinearLayout) view,
                view.findViewById(R.id.suspended_product_click_area),
                (ImageView) view.findViewById(R.id.suspended_product_image),
                (TextView) view.findViewById(R.id.suspended_product_name),
                (TextView) view.findViewById(R.id.suspended_product_date),
                view.findViewById(R.id.suspended_product_delete));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
