/*
 * Holds one row of NotificationListAdapter by finding six child views of the row by resource id
 * and wrapping them in a NotificationLayoutBinding. The constructor does all the work. It looks up
 * the views in a fixed order and stops at the first one that is absent. In that case it fails at
 * once with a NullPointerException that names the missing view's resource. Once built, binding,
 * context and adapter never change, and binding is never null.
 */
package app.binding6;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView;

import app.databinding.NotificationLayoutBinding;

import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public final NotificationLayoutBinding binding;
    public final Context context;
    public final NotificationListAdapter adapter;

    public ItemViewHolder(NotificationListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Holds the id currently being looked up, so when a lookup fails it still has that view's
        // id for the error message. For example, if both images are found but the
        // SpannableTextView is not, id stays at the third value and the message names that
        // resource.
        int id;
        NotificationLayoutBinding itemBinding = null;
        id = 2131363226;
        ImageView then = (ImageView)ViewBindings.findChildViewById(itemView, 2131363226);
        if (then != null) {
            id = 2131363227;
            ImageView imageview = (ImageView)ViewBindings.findChildViewById(itemView, 2131363227);
            if (imageview != null) {
                id = 2131364211;
                SpannableTextView spannabletextview = (SpannableTextView)ViewBindings.findChildViewById(itemView, 2131364211);
                if (spannabletextview != null) {
                    id = 2131364713;
                    TextView textview = (TextView)ViewBindings.findChildViewById(itemView, 2131364713);
                    if (textview != null) {
                        id = 2131364714;
                        TextView textview2 = (TextView)ViewBindings.findChildViewById(itemView, 2131364714);
                        if (textview2 != null) {
                            id = 2131365239;
                            View thend = ViewBindings.findChildViewById(itemView, 2131365239);
                            if (thend != null) {
                                // The binding is built only when all six views exist.
                                itemBinding = new NotificationLayoutBinding(itemView, imageview, spannabletextview, textview, textview2, then, thend);
                            }
                        }
                    }
                }
            }
        }

        if (itemBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
        // Only reached with a complete binding, because the null case has already thrown.
        this.binding = itemBinding;
        this.context = itemView.getContext();
    }
}
