/*
 * View holder for ProductRejectedL3Adapter rows. The constructor finds nine child views by id in
 * sequence; when all are present, it wraps the root ConstraintLayout and seven of them in a
 * BrandFormBinding, passing 12 unchanged as the last argument. id is set before each lookup, so
 * the thrown NullPointerException names the first missing view.
 */
package app.productactive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.BrandFormBinding;

import androidx.viewbinding.ViewBindings;

import pagination.ProductFieldHolder;

public final class SummaryViewHolder extends ProductFieldHolder {
    public final BrandFormBinding binding;
    public final ProductRejectedL3Adapter owner;

    public SummaryViewHolder(ProductRejectedL3Adapter owner, View view) {
        super(view);
        this.owner = owner;
        int id = 2131363148;
        // The image view only has to exist; it is not handed to the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131363148) != null) {
            id = 2131364323;
            View firstView = ViewBindings.findChildViewById(view, 2131364323);
            if (firstView != null) {
                id = 2131364462;
                // This text view is likewise required but not kept.
                if ((TextView) ViewBindings.findChildViewById(view, 2131364462) != null) {
                    id = 2131364613;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131364613);
                    if (firstText != null) {
                        id = 2131364839;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131364839);
                        if (secondText != null) {
                            id = 2131364916;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131364916);
                            if (thirdText != null) {
                                id = 2131365053;
                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131365053);
                                if (fourthText != null) {
                                    id = 2131365235;
                                    View secondView = ViewBindings.findChildViewById(view, 2131365235);
                                    if (secondView != null) {
                                        id = 2131365236;
                                        View thirdView = ViewBindings.findChildViewById(view, 2131365236);
                                        if (thirdView != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after every lookup has succeeded, so a different
                                            // root type throws ClassCastException rather than the
                                            // missing-view exception.
                                            this.binding = new BrandFormBinding((ConstraintLayout) view, firstView,
                                                    firstText, secondText, thirdText, fourthText, secondView,
                                                    thirdView, 12);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the id of the first failed lookup into a readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
