/*
 * Collects the change password screen's views into one object with public final fields, filled
 * once by inflate. inflate inflates the layout with no parent and looks up each child under the
 * root by its own id. It passes them to the constructor in the constructor's order, and the
 * constructor only stores them; getRoot returns the LinearLayout root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

/**
 * Binding of the change password screen (res/layout/activity_change_password.xml), under the
 * names the screen reads: the expired-password notice (config), the username (onStartObserver),
 * the current password (invalid), the new password with its rules (cpcvPassword), its
 * confirmation (onStopObserver), the scrolling form (searchSource, boundaryCallback) and the
 * submit button (primary).
 */
public final class ChangePasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ScrollView searchSource;
    public final LinearLayout boundaryCallback;
    /**
     * Kept as a plain View: inflate does not cast it, so any view type under that id fits.
     */
    public final View config;
    public final Blue3TextField onStartObserver;
    public final Blue3TextField invalid;
    public final ChangePasswordView cpcvPassword;
    public final Blue3TextField onStopObserver;
    public final Blue3Button primary;

    /**
     * Takes the views as given, with no null checks, so any caller other than inflate must pass
     * them in this order.
     */
    public ChangePasswordBinding(LinearLayout rootView, Toolbar toolbar, ScrollView searchSource,
            LinearLayout boundaryCallback, View config, Blue3TextField onStartObserver, Blue3TextField invalid,
            ChangePasswordView cpcvPassword, Blue3TextField onStopObserver, Blue3Button primary) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchSource = searchSource;
        this.boundaryCallback = boundaryCallback;
        this.config = config;
        this.onStartObserver = onStartObserver;
        this.invalid = invalid;
        this.cpcvPassword = cpcvPassword;
        this.onStopObserver = onStopObserver;
        this.primary = primary;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the screen detached, without layout params from a container.
        View view = inflater.inflate(R.layout.activity_change_password, null, false);
        // findViewById returns null for an id missing from the layout, and a cast of null
        // succeeds, so a missing view shows up later as a null field. A view of another type fails
        // here with a ClassCastException, and so does a root that is not a LinearLayout.
        return new ChangePasswordBinding((LinearLayout) view,
                (Toolbar) view.findViewById(R.id.change_password_toolbar),
                (ScrollView) view.findViewById(R.id.change_password_scroll),
                (LinearLayout) view.findViewById(R.id.change_password_form),
                view.findViewById(R.id.change_password_expired_notice),
                (Blue3TextField) view.findViewById(R.id.change_password_username),
                (Blue3TextField) view.findViewById(R.id.change_password_current),
                (ChangePasswordView) view.findViewById(R.id.change_password_new),
                (Blue3TextField) view.findViewById(R.id.change_password_confirm),
                (Blue3Button) view.findViewById(R.id.change_password_submit));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
