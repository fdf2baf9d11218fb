/*
 * View holder for ProductSortAdapter rows whose root is a LinearLayout holding a text view and a
 * second child view; both are found by id and wrapped with the root in a TaggedHolder.
 */
package app.productactive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.multi.TaggedHolder;

import androidx.viewbinding.ViewBindings;

import recycler.BaseViewHolder;

public final class FooterViewHolder extends BaseViewHolder {
    public final TaggedHolder binding;
    public final ProductSortAdapter owner;

    public FooterViewHolder(ProductSortAdapter owner, View view) {
        super(view);
        this.owner = owner;
        // id tracks the lookup in progress, so the exception below names whichever view was
        // missing first, the text view or the bottom view.
        int id = 2131364861;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364861);
        if (textView != null) {
            id = 2131365312;
            View bottomView = ViewBindings.findChildViewById(view, 2131365312);
            if (bottomView != null) {
                LinearLayout asRoot = (LinearLayout) view;
                this.binding = new TaggedHolder(asRoot, textView, bottomView, 17);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
