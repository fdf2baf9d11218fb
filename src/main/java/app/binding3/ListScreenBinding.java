/*
 * Holds the views of three different layouts in one class and records in kind which constructor
 * built it: 0 for a ConstraintLayout root with button, checkbox, search bar and list, 1 for one
 * made of ConstraintLayouts, images and texts, 2 for a CardView root. The fields are loosely typed
 * because each constructor puts different widget types into the same slots, so a reader must know
 * the kind before casting a field. inflate builds only kind 0: it walks a fixed chain of required
 * IDs, wraps the error and shimmer children, and throws NullPointerException naming the first
 * absent ID.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar;

import retry.ErrorRetryCallback;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    /**
     * 0, 1 or 2 according to the constructor; getRoot branches on it but returns rootLayout in
     * every case.
     */
    public final int kind;
    public final ViewGroup rootLayout;
    /**
     * Holds the button for kind 0, a ConstraintLayout for kind 1 and a CardView for kind 2.
     */
    public final ViewGroup contentLayout;
    /**
     * Holds the checkbox for kind 0, a ConstraintLayout for kind 1 and a Group for kind 2;
     * footerGroup likewise holds the search bar, a ConstraintLayout or a Group.
     */
    public final View headerGroup;
    public final View footerGroup;
    public final ImageView imageView;
    public final ImageView iconView;
    /**
     * An ErrorRetryCallback for kind 0, a ConstraintLayout for kind 1 and an ImageView for kind 2,
     * so the cast depends on kind.
     */
    public final Object contentBinding;
    /**
     * An ImageTextBinding for kind 0, a ConstraintLayout for kind 1 and a LinearLayout for kind 2.
     */
    public final Object shimmerBinding;
    public final View topDivider;
    public final TextView titleView;
    /**
     * For kind 0 the first to fourth slots hold the scroll view, the list, the shimmer layout and
     * the toolbar; kind 1 puts ImageViews in them and kind 2 TextViews.
     */
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final View fifthDivider;
    public final View seventhDivider;
    public final View sixthDivider;

    /**
     * Used by inflate. Its last four arguments are stored out of name order: p14 goes to
     * topDivider, p15 to sixthDivider, p16 to fifthDivider and p17 to seventhDivider, matching the
     * order inflate passes them.
     */
    public ListScreenBinding(ConstraintLayout p1, Blue3Button p2, Blue3Checkbox p3, Blue3SearchBar p4, ImageView p5, ImageView p6, ErrorRetryCallback p7, ImageTextBinding p8, NestedScrollView p9, RecyclerView p10, ShimmerFrameLayout p11, Toolbar p12, TextView p13, View p14, View p15, View p16, View p17) {
        kind = 0;
        rootLayout = p1;
        contentLayout = p2;
        headerGroup = p3;
        footerGroup = p4;
        imageView = p5;
        iconView = p6;
        contentBinding = p7;
        shimmerBinding = p8;
        firstDivider = p9;
        secondDivider = p10;
        thirdDivider = p11;
        fourthDivider = p12;
        titleView = p13;
        topDivider = p14;
        sixthDivider = p15;
        fifthDivider = p16;
        seventhDivider = p17;
    }

    /**
     * The TextViews after the title go to sixthDivider, fifthDivider and seventhDivider in that
     * order, and the trailing plain View goes to topDivider.
     */
    public ListScreenBinding(ConstraintLayout p1, ConstraintLayout p2, ConstraintLayout p3, ConstraintLayout p4, ConstraintLayout p5, ConstraintLayout p6, ImageView p7, ImageView p8, ImageView p9, ImageView p10, ImageView p11, ImageView p12, TextView p13, TextView p14, TextView p15, TextView p16, View p17) {
        kind = 1;
        rootLayout = p1;
        contentLayout = p2;
        headerGroup = p3;
        footerGroup = p4;
        contentBinding = p5;
        shimmerBinding = p6;
        imageView = p7;
        iconView = p8;
        firstDivider = p9;
        secondDivider = p10;
        thirdDivider = p11;
        fourthDivider = p12;
        titleView = p13;
        sixthDivider = p14;
        fifthDivider = p15;
        seventhDivider = p16;
        topDivider = p17;
    }

    /**
     * Its root is a CardView, so getRootLayout cannot be used on a binding from this constructor;
     * the leading plain View goes to topDivider and the trailing one to sixthDivider.
     */
    public ListScreenBinding(CardView p1, CardView p2, Group p3, Group p4, ImageView p5, ImageView p6, ImageView p7, LinearLayout p8, View p9, TextView p10, TextView p11, TextView p12, TextView p13, TextView p14, TextView p15, TextView p16, View p17) {
        kind = 2;
        rootLayout = p1;
        contentLayout = p2;
        headerGroup = p3;
        footerGroup = p4;
        imageView = p5;
        iconView = p6;
        contentBinding = p7;
        shimmerBinding = p8;
        topDivider = p9;
        titleView = p10;
        firstDivider = p11;
        secondDivider = p12;
        thirdDivider = p13;
        fourthDivider = p14;
        fifthDivider = p15;
        seventhDivider = p16;
        sixthDivider = p17;
    }

    @Override
    public final View getRoot() {
        // All three branches return the same field, so kind does not change the result.
        switch (kind) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public ConstraintLayout getRootLayout() {
        // The cast holds for kinds 0 and 1, whose roots are ConstraintLayouts; for kind 2 the root
        // is a CardView and the cast throws ClassCastException.
        return (ConstraintLayout) rootLayout;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        View root = inflater.inflate(2131558465, null, false);
        // missingId moves to each ID just before that ID is looked up, so when a lookup returns
        // null and the nested ifs fall through, it names the first absent view. Example: if the
        // button and checkbox are found but the search bar is not, missingId is left at the search
        // bar's ID and the message names it.
        int missingId = 2131361989;
        Blue3Button actionButton = (Blue3Button)ViewBindings.findChildViewById(root, 2131361989);
        // The labelled block lets the fully successful path return from inside while every failed
        // root-level lookup falls out to the throw at the end.
        missing: {
            if (actionButton != null) {
                missingId = 2131362114;
                Blue3Checkbox checkbox = (Blue3Checkbox)ViewBindings.findChildViewById(root, 2131362114);
                if (checkbox != null) {
                    missingId = 2131362180;
                    Blue3SearchBar searchBar = (Blue3SearchBar)ViewBindings.findChildViewById(root, 2131362180);
                    if (searchBar != null) {
                        missingId = 2131362385;
                        // This ConstraintLayout, the FrameLayout next and the TextView checked
                        // before the title must exist but are not kept in the binding.
                        if ((ConstraintLayout)ViewBindings.findChildViewById(root, 2131362385) != null) {
                            missingId = 2131362734;
                            if ((FrameLayout)ViewBindings.findChildViewById(root, 2131362734) != null) {
                                missingId = 2131363161;
                                ImageView image = (ImageView)ViewBindings.findChildViewById(root, 2131363161);
                                if (image != null) {
                                    missingId = 2131363175;
                                    ImageView icon = (ImageView)ViewBindings.findChildViewById(root, 2131363175);
                                    if (icon != null) {
                                        missingId = 2131363350;
                                        View errorView = ViewBindings.findChildViewById(root, 2131363350);
                                        if (errorView != null) {
                                            // The view is cast here because it becomes the layout
                                            // passed to ErrorRetryCallback; a view of another type
                                            // throws ClassCastException.
                                            ConstraintLayout errorLayout = (ConstraintLayout)errorView;
                                            // Views inside the included error layout are reported against that layout
                                            int missingErrorId = 2131362907;
                                            // The four inner views are only checked for presence;
                                            // none of them is passed on.
                                            if ((Guideline)ViewBindings.findChildViewById(errorView, 2131362907) != null) {
                                                missingErrorId = 2131363276;
                                                if ((ImageView)ViewBindings.findChildViewById(errorView, 2131363276) != null) {
                                                    missingErrorId = 2131364947;
                                                    if ((TextView)ViewBindings.findChildViewById(errorView, 2131364947) != null) {
                                                        missingErrorId = 2131364948;
                                                        if ((TextView)ViewBindings.findChildViewById(errorView, 2131364948) != null) {
                                                            // Built with argument 7 only after all four inner
                                                            // views are found.
                                                            ErrorRetryCallback errorRetry = new ErrorRetryCallback(errorLayout, 7);
                                                            missingId = 2131363393;
                                                            View shimmerView = ViewBindings.findChildViewById(root, 2131363393);
                                                            if (shimmerView != null) {
                                                                // The shimmer child is wrapped through
                                                                // ImageTextBinding.bindShapeImage rather than stored
                                                                // directly.
                                                                ImageTextBinding shimmer = ImageTextBinding.bindShapeImage(shimmerView);
                                                                missingId = 2131363715;
                                                                NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(root, 2131363715);
                                                                if (scrollView != null) {
                                                                    missingId = 2131363978;
                                                                    RecyclerView recycler = (RecyclerView)ViewBindings.findChildViewById(root, 2131363978);
                                                                    if (recycler != null) {
                                                                        missingId = 2131364111;
                                                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout)ViewBindings.findChildViewById(root, 2131364111);
                                                                        if (shimmerLayout != null) {
                                                                            missingId = 2131364247;
                                                                            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(root, 2131364247);
                                                                            if (toolbar != null) {
                                                                                missingId = 2131364648;
                                                                                if ((TextView)ViewBindings.findChildViewById(root, 2131364648) != null) {
                                                                                    missingId = 2131364969;
                                                                                    TextView title = (TextView)ViewBindings.findChildViewById(root, 2131364969);
                                                                                    if (title != null) {
                                                                                        missingId = 2131365254;
                                                                                        View topLine = ViewBindings.findChildViewById(root, 2131365254);
                                                                                        if (topLine != null) {
                                                                                            missingId = 2131365306;
                                                                                            View sixthLine = ViewBindings.findChildViewById(root, 2131365306);
                                                                                            if (sixthLine != null) {
                                                                                                missingId = 2131365363;
                                                                                                View fifthLine = ViewBindings.findChildViewById(root, 2131365363);
                                                                                                if (fifthLine != null) {
                                                                                                    missingId = 2131365381;
                                                                                                    View seventhLine = ViewBindings.findChildViewById(root, 2131365381);
                                                                                                    if (seventhLine != null) {
                                                                                                        // The root is cast to ConstraintLayout for the kind
                                                                                                        // 0 constructor; the button, checkbox and search bar
                                                                                                        // land in contentLayout, headerGroup and
                                                                                                        // footerGroup.
                                                                                                        return new ListScreenBinding((ConstraintLayout) root,
                                                                                                            actionButton,
                                                                                                            checkbox,
                                                                                                            searchBar,
                                                                                                            image,
                                                                                                            icon,
                                                                                                            errorRetry,
                                                                                                            shimmer,
                                                                                                            scrollView,
                                                                                                            recycler,
                                                                                                            shimmerLayout,
                                                                                                            toolbar,
                                                                                                            title,
                                                                                                            topLine,
                                                                                                            sixthLine,
                                                                                                            fifthLine,
                                                                                                            seventhLine);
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
                                                            // Reached when the error layout is complete but a
                                                            // later lookup in root fails; breaking out skips the
                                                            // error-layout throw so the message reports
                                                            // missingId against root.
                                                            break missing;
                                                        }
                                                    }
                                                }
                                            }
                                            // Uses the error layout's resources and
                                            // missingErrorId, so the message names the first
                                            // absent view inside that layout rather than in root.
                                            String resourceName = errorView.getResources().getResourceName(missingErrorId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any root-level lookup that returned null; getResourceName throws
        // Resources.NotFoundException instead if the ID is not in the resources.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
