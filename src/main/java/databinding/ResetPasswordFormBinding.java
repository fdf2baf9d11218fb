/*
 * Binds the form section of the reset password layout. bind takes an already-inflated form
 * container, casts it to LinearLayout and looks up the current-password widget, the two
 * new-password fields and the two buttons below it. It inflates nothing itself, so it relies on
 * ResetPasswordBinding.inflate, or another caller, having inflated a layout that contains these
 * ids.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

/**
 * Binding of the form part of the reset password screen (res/layout/activity_reset_password.xml):
 * the current password, the new password and its confirmation, and the two buttons.
 */
public final class ResetPasswordFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final ChangePasswordView cpcvPassword;
    public final Blue3TextField newPasswordField;
    /**
     * Bound to the reset_password_confirm id.
     */
    public final Blue3TextField gifNewPasswordConfirm;
    public final Blue3Button submitButton;
    public final Blue3Button secondaryButton;

    public ResetPasswordFormBinding(LinearLayout root, ChangePasswordView cpcvPassword, Blue3TextField newPasswordField,
            Blue3TextField gifNewPasswordConfirm, Blue3Button submitButton, Blue3Button secondaryButton) {
        this.root = root;
        this.cpcvPassword = cpcvPassword;
        this.newPasswordField = newPasswordField;
        this.gifNewPasswordConfirm = gifNewPasswordConfirm;
        this.submitButton = submitButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The lookups search only below view, so the ids must sit inside the form container. An id
     * that is not found leaves its field null rather than throwing.
     */
    public static ResetPasswordFormBinding bind(View view) {
        return new ResetPasswordFormBinding((LinearLayout) view,
                (ChangePasswordView) view.findViewById(R.id.reset_password_current),
                (Blue3TextField) view.findViewById(R.id.reset_password_new),
                (Blue3TextField) view.findViewById(R.id.reset_password_confirm),
                (Blue3Button) view.findViewById(R.id.reset_password_submit),
                (Blue3Button) view.findViewById(R.id.reset_password_secondary));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
