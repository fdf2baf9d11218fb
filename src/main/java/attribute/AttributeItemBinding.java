/*
 * Holds the views of one row, found under a LinearLayout root. bind looks up five child views by
 * id through find and hands them, with the root, to the private constructor. getRoot returns that
 * root, and the fields stay as bound.
 */
package attribute;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarix.blibli.mta.R;

/**
 * One label-and-value row of the voucher product card (VoucherProductAdapter, VoucherProductViewHolder): the
 * label, the value, the row's action icon and the badge shown next to the value.
 */
public final class AttributeItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final ImageView badgeIcon;

    private AttributeItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText, @NonNull TextView valueText,
            @NonNull ImageView actionIcon, @NonNull LinearLayout badgeLayout, @NonNull ImageView badgeIcon) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionIcon = actionIcon;
        this.badgeLayout = badgeLayout;
        this.badgeIcon = badgeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AttributeItemBinding bind(@NonNull View view) {
        // The passed view must itself be the LinearLayout root; a view of any other type fails
        // this cast with ClassCastException before any child is looked up.
        return new AttributeItemBinding((LinearLayout) view, find(view, R.id.label_text), find(view, R.id.value_text),
                find(view, R.id.action_icon), find(view, R.id.badge_layout), find(view, R.id.badge_icon));
    }

    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        // findChildViewById gives null when no child has the id; find turns that into an exception
        // naming the id's resource, so no field is ever null.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }
}
