/*
 * Inflates the create-password layout and holds its root with seven descendant views as public
 * final fields. inflate reads each child with View.findViewById and casts it. Unlike a lookup that
 * throws, findViewById returns null for an absent id, so a field can be null. A view of the wrong
 * class fails at its cast with ClassCastException. The public constructor lets callers assemble
 * the binding from views obtained elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

/**
 * Binding of the create password screen (res/layout/activity_create_password.xml): the toolbar,
 * the logo image, the new password with its confirmation and the submit button.
 */
public final class CreatePasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ScrollView scrollView;
    public final LinearLayout formContainer;
    public final ImageView logoImage;
    public final ChangePasswordView cpcvPassword;
    public final Blue3TextField gifConfirmPassword;
    public final Blue3Button submitButton;

    public CreatePasswordBinding(LinearLayout root, Toolbar toolbar, ScrollView scrollView, LinearLayout formContainer,
            ImageView logoImage, ChangePasswordView cpcvPassword, Blue3TextField gifConfirmPassword,
            Blue3Button submitButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.formContainer = formContainer;
        this.logoImage = logoImage;
        this.cpcvPassword = cpcvPassword;
        this.gifConfirmPassword = gifConfirmPassword;
        this.submitButton = submitButton;
    }

    public static CreatePasswordBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not resolved against a container
        // here.
        View view = inflater.inflate(R.layout.activity_create_password, null, false);
        // findViewById also checks the view it is called on. The casts run in argument order, so
        // the first wrongly typed view stops the rest.
        return new CreatePasswordBinding((LinearLayout) view,
                (Toolbar) view.findViewById(R.id.create_password_toolbar),
                (ScrollView) view.findViewById(R.id.create_password_scroll),
                (LinearLayout) view.findViewById(R.id.create_password_form_container),
                (ImageView) view.findViewById(R.id.create_password_logo),
                (ChangePasswordView) view.findViewById(R.id.create_password_new),
                (Blue3TextField) view.findViewById(R.id.create_password_confirm),
                (Blue3Button) view.findViewById(R.id.create_password_submit));
    }

    /**
     * Returns the LinearLayout root, though the return type is declared as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
