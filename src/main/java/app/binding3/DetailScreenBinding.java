/*
 * Holds typed references to the views of the price-and-stock layout and builds them from an
 * inflated tree. inflate inflates the layout without a parent and passes the root to bind, which
 * fetches each child through find and hands them to the constructor in parameter order, wrapping
 * the status holder and shimmer children in their own bindings. find throws NullPointerException
 * naming the absent ID, so a layout lacking any of these views fails at bind time. getActionIcon
 * is not stored but looked up on each call.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.R;
import app.extras.ExtrasHolder;

public final class DetailScreenBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Blue3Button actionButton;
    public final ExtrasHolder statusHolder;
    public final FrameLayout contentFrame;
    public final Group detailGroup;
    public final ShimmerBinding shimmerHolder;
    public final ImageView heroImage;
    public final ImageView logoImage;
    public final LinearLayout bottomBar;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final ViewPager2 viewPager;

    /**
     * Stores the arguments without checking them; their order must match the order bind passes.
     */
    public DetailScreenBinding(LinearLayout p1, Blue3Button p2, ExtrasHolder p3, FrameLayout p4, Group p5, ShimmerBinding p6, ImageView p7, ImageView p8, LinearLayout p9, Toolbar p10, TabLayout p11, TextView p12, TextView p13, View p14, View p15, View p16, View p17, ViewPager2 p18) {
        rootLayout = p1;
        actionButton = p2;
        statusHolder = p3;
        contentFrame = p4;
        detailGroup = p5;
        shimmerHolder = p6;
        heroImage = p7;
        logoImage = p8;
        bottomBar = p9;
        toolbar = p10;
        tabLayout = p11;
        titleView = p12;
        subtitleView = p13;
        firstDivider = p14;
        secondDivider = p15;
        thirdDivider = p16;
        fourthDivider = p17;
        viewPager = p18;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public final LinearLayout getRootLayout() {
        return rootLayout;
    }

    /** The toolbar and the pager under the names the price and stock screen reads them. */
    public final Toolbar getTToolbar() {
        return toolbar;
    }

    public final ViewPager2 getVpPriceAndStock() {
        return viewPager;
    }

    /** Inflates activity_add_edit_product_price_and_stock (AddEditProductPriceAndStockActivity). */
    /** The bottom bar's second close icon (id action_icon, under the logo image), looked up from the root when read. */
    public final ImageView getActionIcon() {
        // Uses the same find as bind, so a layout without this ID throws NullPointerException on
        // every call rather than returning null.
        return find(rootLayout, R.id.action_icon);
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached and its layout_
        // attributes unapplied; the caller adds getRoot() to its own container.
        return bind(inflater.inflate(R.layout.activity_add_edit_product_price_and_stock, null, false));
    }

    public static DetailScreenBinding bind(View view) {
        // The root is cast to LinearLayout and each find result takes the type of the parameter it
        // fills, so a view of the wrong type throws ClassCastException here. The shimmer child is
        // wrapped with kind 0.
        return new DetailScreenBinding((LinearLayout) view, find(view, R.id.action_button),
            ExtrasHolder.bind(find(view, R.id.status_holder)), find(view, R.id.content_frame),
            find(view, R.id.detail_group), new ShimmerBinding(find(view, R.id.shimmer_holder), 0),
            find(view, R.id.hero_image), find(view, R.id.logo_image), find(view, R.id.bottom_bar),
            find(view, R.id.t_toolbar), find(view, R.id.tab_layout), find(view, R.id.title_view),
            find(view, R.id.subtitle_view), find(view, R.id.first_divider), find(view, R.id.second_divider),
            find(view, R.id.third_divider), find(view, R.id.fourth_divider), find(view, R.id.vp_price_and_stock));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the ID into its package:type/name form for the message; an ID
            // absent from the resources makes it throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Unchecked cast: T is inferred from the caller, so a type mismatch surfaces as
        // ClassCastException at the call site in bind, not here.
        return (T) view;
    }
}
