/*
 * Holds the views of a login form: a root LinearLayout, login and register buttons, email and
 * password fields, and a toolbar. The constructor only stores the references it is given, and
 * getLayout and getRoot return the same root.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button loginButton;
    public final Button registerButton;
    public final EditText emailField;
    public final EditText passwordField;
    public final Toolbar toolbar;

    /**
     * The two buttons share a type, and so do the two text fields. Swapping either pair still
     * compiles, but the fields would then name the wrong views.
     */
    public LoginFormBinding(LinearLayout rootView, Button loginButton, Button registerButton, EditText emailField, EditText passwordField, Toolbar toolbar) {
        this.root = rootView;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.toolbar = toolbar;
    }

    public final LinearLayout getLayout() {
        return root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
