/*
 * Inflates one of two layouts that each hold a button and a RecyclerView, and keeps typed
 * references to the root and those two children. Each factory inflates a detached view and looks
 * up the required children one after another. If every lookup succeeds, it builds the binding
 * tagged with its variant number; otherwise it throws, naming the first missing child. The getters
 * then return the same stored root whatever the variant.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

import androidx.viewbinding.ViewBinding;
import com.midarix.blibli.mta.R;

public final class ButtonListBinding implements ViewBinding {
    // Which of the layouts this binding was inflated from.
    public final int variant;

    public final LinearLayout rootLayout;

    public final Blue3Button actionButton;
    public final RecyclerView itemList;

    /**
     * Stores the views as given, with no null checks; the factories call it only after every
     * lookup returned non-null, so bindings built by them never hold null fields.
     */
    public ButtonListBinding(
            final LinearLayout root,
            final Blue3Button actionBtn,
            final RecyclerView recyclerView,
            final int variant
    ) {
        this.variant = variant;
        this.rootLayout = root;
        this.actionButton = actionBtn;
        this.itemList = recyclerView;
    }

    public static ButtonListBinding inflate(final LayoutInflater inflater) {
        // Inflating with a null parent and false leaves the view detached, so the caller must add
        // getRoot() to a hierarchy itself.
        final View v = inflater.inflate(2131558635, null, false);
        // Holds the id being looked up so a missing view can be reported by name.
        int id_actionBtn = R.id.actionBtn;
        Blue3Button actionBtn = (Blue3Button) ViewBindings.findChildViewById(v, id_actionBtn);
        if (actionBtn != null) {
            // Reassigned before the lookup so that a layout which has the button but lacks the
            // list reports the list's id in the exception, not the button's.
            id_actionBtn = R.id.myList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, id_actionBtn);
            if (recyclerView != null) {
                return new ButtonListBinding((LinearLayout) v, actionBtn, recyclerView, 0);
            }
        }
        final String missingId = v.getResources().getResourceName(id_actionBtn);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ButtonListBinding inflateSecond(final LayoutInflater inflater) {
        // Same steps as inflate, but over another layout and with that layout's own list id; the
        // result is tagged as variant 1.
        final View v = inflater.inflate(2131558634, null, false);
        int id_actionBtn = R.id.actionBtn;
        Blue3Button actionBtn = (Blue3Button) ViewBindings.findChildViewById(v, id_actionBtn);
        if (actionBtn != null) {
            id_actionBtn = 2131363958;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, id_actionBtn);
            if (recyclerView != null) {
                return new ButtonListBinding((LinearLayout) v, actionBtn, recyclerView, 1);
            }
        }
        final String missingId = v.getResources().getResourceName(id_actionBtn);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getLinearRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
