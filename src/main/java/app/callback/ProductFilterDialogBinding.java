/*
 * Holds the filter dialog's views, found by id once right after inflation, so the dialog fragment
 * reads the chip group and wires the icons and submit button through fields. getRoot returns the
 * ConstraintLayout for use as the dialog's content.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

/**
 * Binding of the product filter dialog's content (res/layout/fragment_product_filter_dialog.xml,
 * app.productlist.ProductFilterDialogFragment): the back and help icons, the status title with its
 * chip group, and the submit button.
 */
public final class ProductFilterDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final ImageView helpIcon;
    public final TextView titleText;
    public final ChipGroup chipGroup;
    public final Blue3Button submitButton;

    /**
     * Only stores the references; it performs no lookup or validation.
     */
    public ProductFilterDialogBinding(ConstraintLayout root, ImageView backIcon, ImageView helpIcon, TextView titleText,
            ChipGroup chipGroup, Blue3Button submitButton) {
        this.root = root;
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.titleText = titleText;
        this.chipGroup = chipGroup;
        this.submitButton = submitButton;
    }

    public static ProductFilterDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is unattached and takes no layout params from a
        // container; the caller places it itself.
        View view = inflater.inflate(R.layout.fragment_product_filter_dialog, null, false);
        // A wrong view type for any id throws ClassCastException here, while a missing id gives
        // null instead, which surfaces only on first use of that field.
        return new ProductFilterDialogBinding((ConstraintLayout) view,
                (ImageView) view.findViewById(R.id.product_filter_back),
                (ImageView) view.findViewById(R.id.product_filter_help),
                (TextView) view.findViewById(R.id.product_filter_title),
                (ChipGroup) view.findViewById(R.id.product_filter_chips),
                (Blue3Button) view.findViewById(R.id.product_filter_submit));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
