/*
 * Binds the forgot-password layout to typed fields. inflate inflates the layout with no parent,
 * finds each child with findViewById, casts it and passes them all to the constructor; getRoot
 * returns the stored root. No id is checked here, so a missing child leaves its field null without
 * an error. A view of the wrong type throws ClassCastException inside inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

/**
 * Binding of the forgot-password screen (res/layout/fragment_forgot_password.xml,
 * app.account.ui.ForgotPasswordFragment): the title, the username field, the submit and back
 * buttons and the container of the contact footer.
 */
public final class AttributeItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final Blue3TextField usernameField;
    public final Blue3Button submitButton;
    public final Blue3Button backButton;
    public final FrameLayout fragmentContainer;

    /**
     * Fields are stored exactly as passed, with no null checks.
     */
    public AttributeItemBinding(LinearLayout root, TextView titleText, Blue3TextField usernameField,
            Blue3Button submitButton, Blue3Button backButton, FrameLayout fragmentContainer) {
        this.root = root;
        this.titleText = titleText;
        this.usernameField = usernameField;
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.fragmentContainer = fragmentContainer;
    }

    public static AttributeItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and the caller must add
        // it to a view tree.
        View view = inflater.inflate(R.layout.fragment_forgot_password, null, false);
        return new AttributeItemBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.forgot_password_title),
                (Blue3TextField) view.findViewById(R.id.forgot_password_username),
                (Blue3Button) view.findViewById(R.id.forgot_password_submit),
                (Blue3Button) view.findViewById(R.id.forgot_password_back),
                (FrameLayout) view.findViewById(R.id.forgot_password_footer));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
