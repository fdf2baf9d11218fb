/*
 * View holder that binds a ConstraintLayout row, with a title text view and a select-all text
 * view, into a ProductFormBinding. It throws at construction if either child is absent.
 */
package app.filter;

import android.view.View;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.BaseViewHolder;

import app.productform.ProductFormBinding;
import com.midarix.blibli.mta.R;

public final class FilterCategoryViewHolder2 extends BaseViewHolder {
    public final ProductFormBinding binding;
    public final FilterInfoItem adapter;

    public FilterCategoryViewHolder2(FilterInfoItem adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The item view itself must be a ConstraintLayout. Any other root type throws
        // ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // missingId tracks the view being looked up, so the exception names the first one not
        // found.
        int missingId = R.id.tv_filter_title;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_filter_title);
        if (textView != null) {
            missingId = R.id.tv_select_all;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_select_all);
            if (textView2 != null) {
                // The root layout fills both of the first two arguments.
                this.binding = new ProductFormBinding(constraintLayout, constraintLayout, textView, textView2, 0);
                return;
            }
        }
        // Reached only when a lookup returned null. For example, without tv_select_all the message
        // ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
