package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a two-value history row (the voucher history list's OneValueAltViewHolder): the date, actor,
 * activity, new value and old value texts, the expand/collapse arrow and the section it shows or hides.
 */
public abstract class ProductSummaryBaseBinding extends ViewDataBinding {
    public final View clHistoryExpand;
    public final ImageView imageView;
    public final TextView discountText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView totalText;

    public ProductSummaryBaseBinding(DataBindingComponent component, View root, View clHistoryExpand,
            ImageView imageView, TextView discountText, TextView nameText, TextView priceText, TextView quantityText,
            TextView totalText) {
        super(component, root, 0);
        this.clHistoryExpand = clHistoryExpand;
        this.imageView = imageView;
        this.discountText = discountText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }
}
