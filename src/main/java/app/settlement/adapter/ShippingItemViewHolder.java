/*
 * Builds the view holder for a two-text shipping row. It confirms by id that the row contains a
 * guideline and two text views, then binds the two texts. If any of them is missing, it throws an
 * exception naming the first id that was not found.
 */
package app.settlement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.TwoTextBinding;

import com.bumptech.glide.ViewLookup;

import recycler.BaseViewHolder;

public final class ShippingItemViewHolder extends BaseViewHolder {

    public final AdjustmentListAdapter adapter;
    public final TwoTextBinding binding;

    public ShippingItemViewHolder(AdjustmentListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        int i = 0;

        int i2 = 2131362773;
        Guideline guideline = (Guideline) ViewLookup.findChildViewById(view, i2);
        if (guideline != null) {
            i2 = 2131364373;
            TextView textView = (TextView) ViewLookup.findChildViewById(view, i2);
            if (textView != null) {
                i2 = 2131364374;
                TextView textView2 = (TextView) ViewLookup.findChildViewById(view, i2);
                if (textView2 != null) {
                    // The root must be a ConstraintLayout for this cast to succeed; the final
                    // argument is the constant zero set above.
                    this.binding = new TwoTextBinding((ConstraintLayout) view, textView, textView2, i);
                    return;
                }
            }
        }

        // i2 still holds the id of the failed lookup, which becomes its resource name in the
        // message.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
