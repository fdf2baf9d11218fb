/*
 * Declares the view references shared by a data-binding class: one image, one ConstraintLayout and
 * five text views, held in final fields. ActivityCallback looks the views up once through
 * mapBindings and passes them to the constructor, so callers reach each view directly without
 * searching the hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BrandLoadMoreViewHolder extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final ConstraintLayout rootLayout;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView quantityText;

    public final TextView discountText;

    public final TextView totalText;

    /**
     * Each argument is stored in the field at the matching position, so the caller decides which
     * view each field names. ActivityCallback passes null for component.
     */
    public BrandLoadMoreViewHolder(DataBindingComponent component, View view, ConstraintLayout cl, AppCompatImageView img, TextView title, TextView price, TextView qty, TextView discount, TextView subtotal) {
        // The trailing 0 tells ViewDataBinding that there are no observable local fields to track.
        super(component, view, 0);
            rootLayout = cl;
        imageView = img;
        nameText = title;
        priceText = price;
        quantityText = qty;
        discountText = discount;
        totalText = subtotal;
    }
}
