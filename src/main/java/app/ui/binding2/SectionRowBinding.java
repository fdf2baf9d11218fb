/*
 * View binding shared by three row layouts, each factory recording its own variant: bind wraps an
 * existing view as variant 5, inflate creates variant 2 and inflateLabelOnly variant 3. Every
 * factory checks that its required children exist and throws NullPointerException naming the first
 * missing id, then keeps the LinearLayout root and one TextView. getRoot and getLinearRoot both
 * return that root, whatever the variant.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SectionRowBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding was bound.
    public final int variant;
    public final LinearLayout linearRoot;
    /**
     * The one text view each factory keeps; which child fills it depends on the factory.
     */
    public final TextView titleView;

    public SectionRowBinding(LinearLayout linearRoot, TextView titleView, int variant) {
        this.variant = variant;
        this.linearRoot = linearRoot;
        this.titleView = titleView;
    }

    public LinearLayout getLinearRoot() {
        return this.linearRoot;
    }

    @Override
    public final View getRoot() {
        return this.linearRoot;
    }

    /**
     * Does not inflate: the view passed in must already be a LinearLayout holding the icon, label
     * and title children, or the checks throw NullPointerException and the cast on return throws
     * ClassCastException.
     */
    public static SectionRowBinding bind(View view) {
        // Lookups run icon, label, title in that order, so the message names the first one
        // missing.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131363168);
        if (iconView == null) {
            String resourceName = view.getResources().getResourceName(2131363168);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131364554);
        if (labelView == null) {
            String resourceName = view.getResources().getResourceName(2131364554);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131364694);
        if (titleView != null) {
            return new SectionRowBinding((LinearLayout) view, titleView, 5);
        }
        String resourceName = view.getResources().getResourceName(2131364694);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent. Both title children must exist, and tvTitleLabel, the first one
     * found, is stored as titleView.
     */
    public static SectionRowBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558614, null, false);
        TextView tvTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131365072);
        if (tvTitleLabel == null) {
            String resourceName = rootView.getResources().getResourceName(2131365072);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView tvTitleValue = (TextView) ViewBindings.findChildViewById(rootView, 2131365073);
        if (tvTitleValue != null) {
            return new SectionRowBinding((LinearLayout) rootView, tvTitleLabel, 2);
        }
        String resourceName2 = rootView.getResources().getResourceName(2131365073);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Needs just one child; a missing child throws NullPointerException, and a root other than
     * LinearLayout fails the cast.
     */
    public static SectionRowBinding inflateLabelOnly(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558658, null, false);
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131364521);
        if (titleView != null) {
            return new SectionRowBinding((LinearLayout) rootView, titleView, 3);
        }
        String resourceName = rootView.getResources().getResourceName(2131364521);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
