/*
 * View holder for ProductInProcessL3Adapter cards. The constructor looks up fourteen child views
 * by id in a fixed order; if all exist, it wraps the root ConstraintLayout and twelve of them in
 * an OnboardingBinding. Before each lookup, id is set to the id about to be searched, so when a
 * lookup returns null the final throw names that exact view. The barrier and one text view are
 * only checked for presence and are not kept in the binding.
 */
package app.productactive;

import pagination.ProductFieldHolder;

import app.binding3.OnboardingBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

public final class ProductCardViewHolder extends ProductFieldHolder {
    public final OnboardingBinding binding;
    public final ProductInProcessL3Adapter owner;

    public ProductCardViewHolder(ProductInProcessL3Adapter owner, View view) {
        super(view);
        this.owner = owner;
        // Starts at the barrier's id so that a missing barrier is the one reported by the throw
        // below.
        int id = 2131362049;
        // The barrier must exist, but its reference is discarded after this check.
        if ((Barrier) ViewBindings.findChildViewById(view, 2131362049) != null) {
            // The root cast runs only once the barrier is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // exception.
            ConstraintLayout root = (ConstraintLayout) view;
            id = 2131362774;
            Group group = (Group) ViewBindings.findChildViewById(view, 2131362774);
            if (group != null) {
                id = 2131363116;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131363116);
                if (firstImage != null) {
                    id = 2131363148;
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131363148);
                    if (secondImage != null) {
                        id = 2131363248;
                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131363248);
                        if (thirdImage != null) {
                            id = 2131364323;
                            View firstView = ViewBindings.findChildViewById(view, 2131364323);
                            if (firstView != null) {
                                id = 2131364387;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131364387);
                                if (firstText != null) {
                                    id = 2131364462;
                                    // This text view is required but is not passed to the binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131364462) != null) {
                                        id = 2131364559;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131364559);
                                        if (secondText != null) {
                                            id = 2131364561;
                                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131364561);
                                            if (thirdText != null) {
                                                id = 2131364839;
                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131364839);
                                                if (fourthText != null) {
                                                    id = 2131365053;
                                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131365053);
                                                    if (fifthText != null) {
                                                        id = 2131365236;
                                                        View secondView = ViewBindings.findChildViewById(view, 2131365236);
                                                        if (secondView != null) {
                                                            id = 2131365322;
                                                            View thirdView = ViewBindings.findChildViewById(view, 2131365322);
                                                            if (thirdView != null) {
                                                                // OnboardingBinding receives the views by position,
                                                                // so swapping two arguments of the same type would
                                                                // still compile but bind the wrong widgets.
                                                                this.binding = new OnboardingBinding(root, group,
                                                                        firstImage, secondImage, thirdImage, firstView,
                                                                        firstText, secondText, thirdText, fourthText,
                                                                        fifthText, secondView, thirdView);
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
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the id assigned just before the
        // failed lookup into its resource name, so a missing third image reports the id set
        // immediately before that search.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
