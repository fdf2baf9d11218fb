/*
 * Binds the views of one inflated layout to typed fields. inflate creates the layout with no
 * parent, looks up each required child by id in a fixed order, and either builds the binding from
 * the found views or throws, naming the first id that was missing. Several children, an ImageView
 * and eight TextViews, are checked for presence but not kept. The root LinearLayout is stored as
 * contentLayout and returned by both getRoot and f.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.base.root.core.ui.gridview.WrappingGridView;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

import androidx.viewbinding.ViewBinding;

public final class FeedbackScreenBinding implements ViewBinding {
    /**
     * The inflated root itself, not a child found by id; getRoot returns it.
     */
    public final LinearLayout contentLayout;
    /**
     * A child ConstraintLayout found by id, distinct from the root contentLayout.
     */
    public final ConstraintLayout contentLayout2;
    public final View dividerView;
    /**
     * emptyLayout and loadingLayout are separate LinearLayout children, looked up one after the
     * other.
     */
    public final LinearLayout emptyLayout;
    public final LinearLayout footerLayout;
    /**
     * gridView and secondGridView are two different WrappingGridView children, the last views
     * inflate looks up.
     */
    public final WrappingGridView gridView;
    public final LinearLayout headerLayout;
    public final LinearLayout loadingLayout;
    /**
     * The three buttons are the first children inflate checks.
     */
    public final Blue3Button primaryButton;
    public final Blue3Button secondaryButton;
    public final WrappingGridView secondGridView;
    /**
     * Found by id like the other children; inflate does not configure it.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Blue3Button tertiaryButton;
    public final Toolbar toolbar;

    /**
     * Parameters follow a different order from the field declarations: root first, then the three
     * buttons, the ConstraintLayout, four LinearLayouts, the refresh layout, toolbar, divider and
     * the two grids. inflate passes them in exactly this order.
     */
    public FeedbackScreenBinding(LinearLayout linearLayout, Blue3Button blue3Button, Blue3Button blue3Button2, Blue3Button blue3Button3, ConstraintLayout constraintLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, View view, WrappingGridView wrappingGridView, WrappingGridView wrappingGridView2) {
        this.contentLayout = linearLayout;
        this.primaryButton = blue3Button;
        this.secondaryButton = blue3Button2;
        this.tertiaryButton = blue3Button3;
        this.contentLayout2 = constraintLayout;
        this.headerLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.emptyLayout = linearLayout4;
        this.loadingLayout = linearLayout5;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.dividerView = view;
        this.gridView = wrappingGridView;
        this.secondGridView = wrappingGridView2;
    }

    public static FeedbackScreenBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root and is not attached anywhere; it must be a LinearLayout for the final cast.
        View inflate = layoutInflater.inflate(2131558715, null, false);
        // i always holds the id being looked up, so that when a lookup fails the exception message
        // can name that id; it is updated before each findChildViewById call.
        int i = 2131361921;
        // The cast happens before the null check, so a child that has this id but another view
        // type throws ClassCastException instead of the missing-view exception.
        Blue3Button primaryButton = (Blue3Button) ViewBindings.findChildViewById(inflate, 2131361921);
        // Each null check nests the next lookup, so the first missing child stops the search and
        // the views already found are discarded.
        if (primaryButton != null) {
            i = 2131361922;
            Blue3Button secondaryButton = (Blue3Button) ViewBindings.findChildViewById(inflate, 2131361922);
            if (secondaryButton != null) {
                i = 2131362007;
                Blue3Button tertiaryButton = (Blue3Button) ViewBindings.findChildViewById(inflate, 2131362007);
                if (tertiaryButton != null) {
                    i = 2131362411;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362411);
                    if (constraintLayout != null) {
                        i = 2131363299;
                        // The ImageView is required but only checked for presence; no field keeps
                        // it.
                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131363299) != null) {
                            i = 2131363417;
                            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363417);
                            if (headerLayout != null) {
                                i = 2131363419;
                                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363419);
                                if (footerLayout != null) {
                                    i = 2131363553;
                                    LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363553);
                                    if (emptyLayout != null) {
                                        i = 2131363554;
                                        LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363554);
                                        if (loadingLayout != null) {
                                            i = 2131364188;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, 2131364188);
                                            if (swipeRefreshLayout != null) {
                                                i = 2131364247;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131364247);
                                                if (toolbar != null) {
                                                    i = 2131364363;
                                                    // This and the next seven TextView lookups are
                                                    // likewise presence checks only; none of them is
                                                    // stored.
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131364363) != null) {
                                                        i = 2131364367;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131364367) != null) {
                                                            i = 2131364995;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131364995) != null) {
                                                                i = 2131364996;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131364996) != null) {
                                                                    i = 2131364997;
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131364997) != null) {
                                                                        i = 2131364998;
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131364998) != null) {
                                                                            i = 2131365000;
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131365000) != null) {
                                                                                i = 2131365001;
                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131365001) != null) {
                                                                                    i = 2131365273;
                                                                                    // Looked up as a plain View, so any view type with
                                                                                    // this id is accepted.
                                                                                    View dividerView = ViewBindings.findChildViewById(inflate, 2131365273);
                                                                                    if (dividerView != null) {
                                                                                        i = 2131365426;
                                                                                        WrappingGridView gridView = (WrappingGridView) ViewBindings.findChildViewById(inflate, 2131365426);
                                                                                        if (gridView != null) {
                                                                                            i = 2131365427;
                                                                                            WrappingGridView secondGridView = (WrappingGridView) ViewBindings.findChildViewById(inflate, 2131365427);
                                                                                            if (secondGridView != null) {
                                                                                                // Reached only when all 22 lookups succeeded; the
                                                                                                // root is cast to LinearLayout here.
                                                                                                return new FeedbackScreenBinding((LinearLayout) inflate, primaryButton, secondaryButton, tertiaryButton, constraintLayout, headerLayout, footerLayout, emptyLayout, loadingLayout, swipeRefreshLayout, toolbar, dividerView, gridView, secondGridView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns i into the resource's name.
        // For example, if the footer layout is missing, i still holds the id assigned just before
        // that lookup, so the message ends in that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root view as f.
     */
    public final LinearLayout getRoot() {
        return this.contentLayout;
    }

    /**
     * Returns the same root as getRoot, typed as View.
     */
    public final View f() {
        return this.contentLayout;
    }
}
