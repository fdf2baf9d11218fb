/*
 * Holds the product info sheet's views so callers reach them without lookups. inflate builds the
 * view tree and passes its root and two children to the constructor, and getRoot returns that root
 * to whoever shows the sheet.
 */
package app.infobinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.dls.widget.GdnButton;

/**
 * Binding of the product info sheet (res/layout/bottom_sheet_product_info.xml): the warning text
 * and the action button, both hidden until the sheet's arguments give them content.
 */
public final class ProductInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textViewWarning;
    public final GdnButton buttonAction;

    public ProductInfoBinding(LinearLayout root, TextView textViewWarning, GdnButton buttonAction) {
        this.root = root;
        this.textViewWarning = textViewWarning;
        this.buttonAction = buttonAction;
    }

    public static ProductInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the detached layout root is returned, and the
        // root must be a LinearLayout or the cast below throws ClassCastException.
        View view = inflater.inflate(R.layout.bottom_sheet_product_info, null, false);
        return new ProductInfoBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.product_info_warning),
                (GdnButton) view.findViewById(R.id.product_info_action));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
