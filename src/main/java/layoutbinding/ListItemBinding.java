/*
 * View binding for a list-item layout: inflate builds the view tree without attaching it to a
 * parent, then looks up 22 child IDs in a fixed order and throws on the first one missing. Only
 * nine of those children are kept as fields, together with the root cast to LinearLayout; the
 * other 13 are checked for presence and then dropped. getRoot and getRootLayout return the same
 * root.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ListItemBinding
implements ViewBinding {
    /**
     * The inflated root; the cast in inflate requires the layout's top view to be a LinearLayout.
     */
    public final LinearLayout rootView;
    /**
     * When built through inflate, this and the other child fields are non-null, since each lookup
     * was checked before the constructor runs.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    public final TextView valueText;

    public ListItemBinding(LinearLayout rootView, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout detailLayout, ConstraintLayout actionLayout, ConstraintLayout footerLayout, TextView titleText, Toolbar toolbar, TextView subtitleText, TextView valueText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Typed form of getRoot: same object, without the upcast to View.
     */
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root itself.
        View view = layoutInflater.inflate(2131558623, viewGroup, false);
        // Holds the ID being tried; after a break it still names the child that was not found,
        // which the error then reports.
        int id;
        // Every required child must exist; the first missing one is reported
        missingId: {
            id = 2131362339;
            ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131362348;
            ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = 2131362384;
            ConstraintLayout detailLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (detailLayout == null) {
                break missingId;
            }
            id = 2131362402;
            ConstraintLayout actionLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = 2131362429;
            ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = 2131362464;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            // From here some IDs are only tested for presence: the child must exist, but no
            // reference to it is kept.
            id = 2131363139;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363167;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363232;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363266;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363329;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364247;
            Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131364458;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364459;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364548;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364549;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131364784;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364785;
            TextView valueText = (TextView)ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            id = 2131364919;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364920;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131365168;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131365169;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Reached only when all 22 lookups succeed.
            return new ListItemBinding((LinearLayout)view, contentLayout, headerLayout, detailLayout, actionLayout, footerLayout, titleText, toolbar, subtitleText, valueText);
        }
        // Example: if every lookup before the one for 2131362464 succeeds and that one returns
        // null, id still equals 2131362464 and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here means no binding is ever returned with a missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
