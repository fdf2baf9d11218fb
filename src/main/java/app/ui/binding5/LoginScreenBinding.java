/*
 * Holds the login screen's views after one inflation. inflate inflates the layout with no parent,
 * casts its top view to ScrollView and looks up each child once by id. The constructor stores them
 * in final fields, which callers read directly and getRoot returns the root from.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

/**
 * View binding of the login screen (res/layout/activity_login.xml): the login id and password
 * fields in the content layout, the login and forgot-password actions, and the container that the
 * screen's fragments (forgot password, OTP verification) are shown in.
 */
public final class LoginScreenBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout contentLayout;
    public final Blue3TextField loginIdField;
    public final Blue3TextField passwordField;
    public final Button loginButton;
    public final TextView forgotPasswordButton;
    public final FrameLayout fragmentContainer;

    public LoginScreenBinding(ScrollView root, LinearLayout contentLayout, Blue3TextField loginIdField,
            Blue3TextField passwordField, Button loginButton, TextView forgotPasswordButton,
            FrameLayout fragmentContainer) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.loginIdField = loginIdField;
        this.passwordField = passwordField;
        this.loginButton = loginButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * findViewById returns null for an id not in the layout, so that field then holds null with no
     * exception. A view of another class throws ClassCastException at its cast. With a null
     * parent, the root has no layout params until it is attached.
     */
    public static LoginScreenBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_login, null, false);
        return new LoginScreenBinding((ScrollView) view,
                (LinearLayout) view.findViewById(R.id.login_content_layout),
                (Blue3TextField) view.findViewById(R.id.login_id_field),
                (Blue3TextField) view.findViewById(R.id.login_password_field),
                (Button) view.findViewById(R.id.login_button),
                (TextView) view.findViewById(R.id.login_forgot_password),
                (FrameLayout) view.findViewById(R.id.login_fragment_container));
    }

    @Override
    public View getRoot() {
        // Returns the same ScrollView that inflate cast from the inflated layout, so it is the
        // whole screen's top view.
        return root;
    }
}
