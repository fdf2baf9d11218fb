/*
 * Holds the eight child views of custom_view_change_price as public final fields, and its static
 * inflate builds a concrete QuantityInputBinding. inflate never attaches while inflating: it adds
 * the root to the parent itself when asked, then passes the root to QuantityInputBinding. That
 * class looks the views up and hands them back to this constructor. The fields are set once in the
 * constructor, so a binding's view references never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of custom_view_change_price (ChangePriceCustomView): the normal price, discount percent and
 * selling price fields, the normal-price notice, the promotion information line and the price error
 * row with its "more info" link. QuantityInputBinding maps the layout's views.
 */
public abstract class QuantityInputBaseBinding extends androidx.databinding.ViewDataBinding {

    public final EditText etNormalPriceText;
    public final TextView tvNormalPriceInfo;
    public final EditText etDiscountText;
    public final EditText etDiscountPriceText;
    public final TextView promotionInformation;
    public final LinearLayout llPriceError;
    public final TextView priceErrorText;
    public final TextView tvPriceErrorMoreInfo;

    public QuantityInputBaseBinding(androidx.databinding.DataBindingComponent component, View root,
            EditText etNormalPriceText, TextView tvNormalPriceInfo, EditText etDiscountText,
            EditText etDiscountPriceText, TextView promotionInformation, LinearLayout llPriceError,
            TextView priceErrorText, TextView tvPriceErrorMoreInfo) {
        // The third argument of ViewDataBinding's constructor is the number of observed local
        // fields. Zero matches a layout with no observable bindings, which is why
        // QuantityInputBinding.onFieldChange always returns false.
        super(component, root, 0);
        this.etNormalPriceText = etNormalPriceText;
        this.tvNormalPriceInfo = tvNormalPriceInfo;
        this.etDiscountText = etDiscountText;
        this.etDiscountPriceText = etDiscountPriceText;
        this.promotionInformation = promotionInformation;
        this.llPriceError = llPriceError;
        this.priceErrorText = priceErrorText;
        this.tvPriceErrorMoreInfo = tvPriceErrorMoreInfo;
    }

    public static QuantityInputBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the view is added at most once, on
        // the next lines. parent may be null only when attachToParent is false, because
        // parent.addView would otherwise throw.
        View root = inflater.inflate(com.midarix.blibli.mta.R.layout.custom_view_change_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The declared type is the abstract base, but the object returned is always a
        // QuantityInputBinding.
        return new QuantityInputBinding(root);
    }
}
