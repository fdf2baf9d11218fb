/*
 * Holds the views of several dashboard layouts in one binding class, with variant recording which
 * layout filled it. The three typed constructors fix variant to 3, 4 or 2, and the general
 * constructor takes it from its caller, so 0 and 1 can come only from there. Fields are typed
 * View, and imageView Object, so each layout can put its own widget types in the same slots.
 * getRoot picks the root by variant, while getLinearRoot, getConstraintRoot and getScrollRoot cast
 * rootView without looking at variant. inflate builds variant 3, checking its required children
 * one by one and throwing NullPointerException for the first missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.ShimmerContentBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.dls.widget.GdnTicker;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class DashboardScreenBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding was bound.
    public final int variant;
    /**
     * The layout's top view for variants 0 to 3; variant 4 also stores a LinearLayout here, but
     * getRoot returns bannerView for that variant instead.
     */
    public final ViewGroup rootView;
    /**
     * In variant 4 this is a ConstraintLayout and serves as getRoot's result; in variants 2 and 3
     * it is a badge or button widget.
     */
    public final View bannerView;
    public final View badgeView;
    public final View guidelineView;
    public final View headerView;
    /**
     * Declared Object because variant 3 puts a ShimmerContentBinding here, which is not a View;
     * the typed variants 2 and 4 store an ImageView.
     */
    public final Object imageView;
    public final View primaryButton;
    public final View recyclerView;
    public final View secondImageView;
    public final View secondaryButton;
    /**
     * Variant 3 stores its NestedScrollView here, while variants 2 and 4 store a TextView.
     */
    public final View shimmerContainer;
    public final View subtitleText;
    public final View tickerView;
    public final View titleText;
    public final View dividerView;
    public final View secondDividerView;

    /**
     * The caller chooses variant, and getRoot reads it: 0 or 1 returns rootView as a LinearLayout,
     * which matches this signature; 2 or 3 would cast this LinearLayout to another root type and
     * throw; any other value returns bannerView, which must then be a ConstraintLayout. Parameters
     * come in a different order from the fields, so callers must follow this signature, not the
     * field list.
     */
    public DashboardScreenBinding(LinearLayout rootView, View dividerView, View secondDividerView, View bannerView, View guidelineView, View headerView, View secondImageView, View badgeView, View imageView, View primaryButton, View recyclerView, View secondaryButton, View shimmerContainer, View subtitleText, View tickerView, View titleText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.secondDividerView = secondDividerView;
        this.bannerView = bannerView;
        this.guidelineView = guidelineView;
        this.headerView = headerView;
        this.secondImageView = secondImageView;
        this.badgeView = badgeView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.shimmerContainer = shimmerContainer;
        this.subtitleText = subtitleText;
        this.tickerView = tickerView;
        this.titleText = titleText;
    }

    /**
     * Variant 3, a NestedScrollView layout: scrollContainer is stored in shimmerContainer and the
     * ShimmerContentBinding in imageView. inflate passes the same NestedScrollView as both
     * rootView and scrollContainer.
     */
    public DashboardScreenBinding(NestedScrollView rootView, Blue3Button bannerView, Blue3Button guidelineView, Blue3Banner headerView, Blue3Button secondImageView, Guideline badgeView, ShimmerContentBinding imageView, ImageView primaryButton, ImageView recyclerView, ShapeableImageView secondaryButton, NestedScrollView scrollContainer, RecyclerView subtitleText, TextView tickerView, TextView titleText, View dividerView, View secondDividerView) {
        this.variant = 3;
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.guidelineView = guidelineView;
        this.headerView = headerView;
        this.secondImageView = secondImageView;
        this.badgeView = badgeView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.shimmerContainer = scrollContainer;
        this.subtitleText = subtitleText;
        this.tickerView = tickerView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.secondDividerView = secondDividerView;
    }

    /**
     * Variant 4: rootView takes a LinearLayout, yet getRoot returns bannerView, the
     * ConstraintLayout passed first, as this layout's root. getLinearRoot is the typed accessor
     * that fits rootView here.
     */
    public DashboardScreenBinding(ConstraintLayout bannerView, ConstraintLayout guidelineView, Group headerView, GdnTicker secondImageView, ImageView badgeView, ImageView imageView, ImageView primaryButton, ConstraintLayout recyclerView, LinearLayout rootView, ConstraintLayout secondaryButton, View dividerView, TextView shimmerContainer, TextView subtitleText, TextView tickerView, TextView titleText, View secondDividerView) {
        this.variant = 4;
        this.bannerView = bannerView;
        this.guidelineView = guidelineView;
        this.headerView = headerView;
        this.secondImageView = secondImageView;
        this.badgeView = badgeView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;
        this.dividerView = dividerView;
        this.shimmerContainer = shimmerContainer;
        this.subtitleText = subtitleText;
        this.tickerView = tickerView;
        this.titleText = titleText;
        this.secondDividerView = secondDividerView;
    }

    /**
     * Variant 2: the ConstraintLayout root is returned by both getRoot and getConstraintRoot.
     */
    public DashboardScreenBinding(ConstraintLayout rootView, Blue3Badge secondDividerView, Blue3Badge bannerView, ConstraintLayout guidelineView, Flow headerView, Group secondImageView, Group badgeView, ImageView imageView, ImageView primaryButton, TextView recyclerView, TextView secondaryButton, TextView shimmerContainer, TextView subtitleText, TextView tickerView, TextView titleText, View dividerView) {
        this.variant = 2;
        this.rootView = rootView;
        this.secondDividerView = secondDividerView;
        this.bannerView = bannerView;
        this.guidelineView = guidelineView;
        this.headerView = headerView;
        this.secondImageView = secondImageView;
        this.badgeView = badgeView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.shimmerContainer = shimmerContainer;
        this.subtitleText = subtitleText;
        this.tickerView = tickerView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    /**
     * The cast ignores variant: it works for 0, 1 and 4, whose rootView is a LinearLayout, and
     * throws ClassCastException for 2 and 3.
     */
    public LinearLayout getLinearRoot() {
        return (LinearLayout) this.rootView;
    }

    @Override
    public final View getRoot() {
        // Each case's cast matches the type its constructor stored: 0 and 1 share the LinearLayout
        // cast, 2 and 3 cast rootView to their own root type, and the default branch covers 4 and
        // any other value by returning bannerView.
        switch (this.variant) {
            case 0:
            case 1:
                return (LinearLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (NestedScrollView) this.rootView;
            default:
                return (ConstraintLayout) this.bannerView;
        }
    }

    /**
     * Casts rootView, so it yields a ConstraintLayout only for variant 2; variants 0, 1, 3 and 4
     * throw ClassCastException, variant 4 included because its ConstraintLayout root sits in
     * bannerView.
     */
    public ConstraintLayout getConstraintRoot() {
        return (ConstraintLayout) this.rootView;
    }

    /**
     * Only variant 3 stores a NestedScrollView in rootView; every other variant fails this cast.
     */
    public NestedScrollView getScrollRoot() {
        return (NestedScrollView) this.rootView;
    }

    /**
     * Builds a variant 3 binding from a freshly inflated layout. The children are looked up in a
     * fixed nested order, and the first one whose lookup returns null stops the chain with a
     * NullPointerException naming that id.
     */
    public static DashboardScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root gets no parent layout params and is
        // not attached, so the caller must add getRoot to a view hierarchy itself.
        View rootView = inflater.inflate(2131558640, null, false);
        // Each lookup is cast before its null check: a missing child reaches the
        // NullPointerException branch, but a child of the wrong type throws ClassCastException
        // right here instead.
        Blue3Button bannerView = (Blue3Button) ViewBindings.findChildViewById(rootView, 2131361966);
        if (bannerView != null) {
            Blue3Button guidelineView = (Blue3Button) ViewBindings.findChildViewById(rootView, 2131362011);
            if (guidelineView != null) {
                Blue3Banner headerView = (Blue3Banner) ViewBindings.findChildViewById(rootView, 2131362053);
                if (headerView != null) {
                    Blue3Button secondImageView = (Blue3Button) ViewBindings.findChildViewById(rootView, 2131362184);
                    if (secondImageView != null) {
                        CardView badgeView = (CardView) ViewBindings.findChildViewById(rootView, 2131362502);
                        if (badgeView != null) {
                            Guideline imageView = (Guideline) ViewBindings.findChildViewById(rootView, 2131362778);
                            if (imageView != null) {
                                // This child must be a ShimmerFrameLayout; it is cast and wrapped
                                // at once in a ShimmerContentBinding with the argument 1, before
                                // the next lookup runs.
                                View imageView2 = ViewBindings.findChildViewById(rootView, 2131363065);
                                if (imageView2 != null) {
                                    ShimmerContentBinding primaryButton = new ShimmerContentBinding((ShimmerFrameLayout) imageView2, 1);
                                    ImageView recyclerView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363171);
                                    if (recyclerView != null) {
                                        ImageView scrollContainer = (ImageView) ViewBindings.findChildViewById(rootView, 2131363229);
                                        if (scrollContainer != null) {
                                            ShapeableImageView subtitleText = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131363253);
                                            if (subtitleText != null) {
                                                ImageView tickerView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363268);
                                                if (tickerView != null) {
                                                    // The inflated root itself, not a child: a root of
                                                    // any type other than NestedScrollView throws
                                                    // ClassCastException here, after all earlier
                                                    // children were found.
                                                    NestedScrollView titleText = (NestedScrollView) rootView;
                                                    RecyclerView badgeView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363977);
                                                    if (badgeView2 != null) {
                                                        TextView imageView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131364442);
                                                        if (imageView3 != null) {
                                                            TextView buttonSupport = (TextView) ViewBindings.findChildViewById(rootView, 2131365132);
                                                            if (buttonSupport != null) {
                                                                // Kept as a plain View, so any view type is accepted
                                                                // for this id and for the next one.
                                                                View buttonOrderVolumeReport = ViewBindings.findChildViewById(rootView, 2131365274);
                                                                if (buttonOrderVolumeReport != null) {
                                                                    View secondDividerView = ViewBindings.findChildViewById(rootView, 2131365287);
                                                                    if (secondDividerView != null) {
                                                                        // Arguments are positional against the variant 3
                                                                        // constructor: the root cast to NestedScrollView
                                                                        // goes in twice, as rootView and as scrollContainer,
                                                                        // the ShimmerContentBinding lands in imageView, and
                                                                        // the local names do not match the parameters they
                                                                        // fill.
                                                                        return new DashboardScreenBinding(titleText, bannerView, guidelineView, headerView, secondImageView, imageView, primaryButton, recyclerView, scrollContainer, subtitleText, titleText, badgeView2, imageView3, buttonSupport, buttonOrderVolumeReport, secondDividerView);
                                                                    }
                                                                    // From here outward each throw matches one nested
                                                                    // check, innermost first; getResourceName turns the
                                                                    // id into its resource name for the message, and
                                                                    // itself throws Resources.NotFoundException if the
                                                                    // id has no resource.
                                                                    String resourceName16 = rootView.getResources().getResourceName(2131365287);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName16));
                                                                }
                                                                String resourceName = rootView.getResources().getResourceName(2131365274);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                            }
                                                            String resourceName2 = rootView.getResources().getResourceName(2131365132);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                                        }
                                                        String resourceName3 = rootView.getResources().getResourceName(2131364442);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                                                    }
                                                    String resourceName4 = rootView.getResources().getResourceName(2131363977);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                                                }
                                                String resourceName5 = rootView.getResources().getResourceName(2131363268);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
                                            }
                                            String resourceName6 = rootView.getResources().getResourceName(2131363253);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
                                        }
                                        String resourceName7 = rootView.getResources().getResourceName(2131363229);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
                                    }
                                    String resourceName8 = rootView.getResources().getResourceName(2131363171);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
                                }
                                String resourceName9 = rootView.getResources().getResourceName(2131363065);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName9));
                            }
                            String resourceName10 = rootView.getResources().getResourceName(2131362778);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName10));
                        }
                        String resourceName11 = rootView.getResources().getResourceName(2131362502);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName11));
                    }
                    String resourceName12 = rootView.getResources().getResourceName(2131362184);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName12));
                }
                String resourceName13 = rootView.getResources().getResourceName(2131362053);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName13));
            }
            String resourceName14 = rootView.getResources().getResourceName(2131362011);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName14));
        }
        String resourceName15 = rootView.getResources().getResourceName(2131361966);
        // Reached when the very first lookup fails, before any other child has been checked.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName15));
    }
}
